/*
 * Finds every layout resource that has a generated binding class in one of two binding packages.
 * Each one is inflated through DataBindingUtil in a themed context, must produce exactly that
 * class, and must run its bindings before any data is set. A progress-totals row is then bound to
 * a list of two states, and the state that was set has to show.
 */
package cn.briroza.tianjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.briroza.tianjian.databinding.ItemProjectProgreessTotalBinding;
import cn.briroza.tianjian.logic.bean.ProjectProgressTotal;

/** Every layout that DataBinderMapper names inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsToItsOwnClass() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        // Each underscore-separated part of the field name is capitalised, so a layout field
        // activity_main becomes ActivityMainBinding.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type = bindingClass(name + "Binding");
            // Layouts with no binding class are skipped and not counted.
            if (type == null) {
                continue;
            }
            // R.layout fields are static, so getInt takes null; a parent is passed for layout
            // params, but the view is not attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertEquals(layout.getName(), type, binding.getClass());
            binding.executePendingBindings(); // a row binds before its data is set
            count++;
        }
        // A fixed count of bound layouts, so adding or removing a data-bound layout changes this
        // number.
        assertEquals(63, count);

        // totals with two states leave the third state's place empty
        ProjectProgressTotal.ProjectStateSumListBean lagging = new ProjectProgressTotal.ProjectStateSumListBean();
        lagging.setNodeState("滞后");
        ProjectProgressTotal totals = new ProjectProgressTotal();
        // The first entry has no state set and the second has one.
        totals.setProjectStateSumList(Arrays.asList(new ProjectProgressTotal.ProjectStateSumListBean(), lagging));
        ItemProjectProgreessTotalBinding row = ItemProjectProgreessTotalBinding.inflate(inflater);
        row.setProjectProgressTotal(totals);
        row.executePendingBindings();
        assertTrue(JobTestBase.shows(row.getRoot(), "滞后"));
    }

    private static Class<?> bindingClass(String name) {
        // The app's package is tried before the framework's, and the first one holding the class
        // wins; null means neither has it.
        for (String pkg : new String[]{"cn.briroza.tianjian.databinding.", "cn.briroza.xframework.databinding."}) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        return null;
    }
}
