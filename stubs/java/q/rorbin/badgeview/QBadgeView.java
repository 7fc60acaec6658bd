// Stand-in for BadgeView's QBadgeView (not served): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red badge with a number or text at the top right corner of its target view; what it shows is its text.
 */
public class QBadgeView extends TextView implements Badge {

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE84E40);
        background.setCornerRadius(8 * density);
        setBackground(background);
        setVisibility(GONE);
    }

    /**
     * Puts the target in a frame (in its place in its parent) with this badge over its corner. A target
     * already in such a frame keeps it, and this badge replaces the old one.
     */
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof BadgeContainer) {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof QBadgeView) {
                    parent.removeViewAt(i);
                }
            }
            parent.addView(this, badgeLayoutParams());
            return this;
        }
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        BadgeContainer container = new BadgeContainer(getContext());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(
                params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, badgeLayoutParams());
        return this;
    }

    /** 0 hides the badge; above 99 shows "99+". */
    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // A negative number shows as its digits here, such as "-3"; the library's QBadgeView shows
        // only a dot for it.
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        setText(badgeText);
        setVisibility(TextUtils.isEmpty(badgeText) ? GONE : VISIBLE);
        return this;
    }

    private FrameLayout.LayoutParams badgeLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
    }

    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }
    }
}
