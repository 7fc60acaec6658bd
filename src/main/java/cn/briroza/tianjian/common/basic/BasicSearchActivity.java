/*
 * Adds a keyword search box above the paged list. The search row is inflated into topPanel, and
 * pressing Enter in it stores the typed text in mKeywords, resets to page 1, hides the keyboard
 * and calls loadData(). Sending the keywords is left to a subclass's loadData.
 */
package cn.briroza.tianjian.common.basic;

import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ItemRiskDialogSearchBinding;
import cn.briroza.xframework.core.common.utils.InputMethodUtils;

/**
 * A paged list with a search box on top: Enter searches mKeywords from the first page.
 */
public class BasicSearchActivity extends BasicListActivity {

    protected String mKeywords;
    protected ItemRiskDialogSearchBinding mSearchBinding;

    @Override
    protected void createViewBinding() {
        // The parent wires the list and refresh layout first; the search row is added after that.
        super.createViewBinding();
        intSreachView();
    }

    private void intSreachView() {
        mSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_risk_dialog_search, null, false);
        mViewDataBinding.topPanel.addView(mSearchBinding.getRoot());
        mSearchBinding.etKeywords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A key press sends a key-down and a key-up; only the key-down searches.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    mPageBean.setPageId(1);
                    // mKeywords stays null until the first search; an empty box gives an empty
                    // string.
                    mKeywords = mSearchBinding.etKeywords.getText().toString();
                    InputMethodUtils.hideSoftInput(BasicSearchActivity.this);
                    loadData();
                    return true;
                }
                // Other keys return false so the text field still handles them.
                return false;
            }
        });
    }
}
