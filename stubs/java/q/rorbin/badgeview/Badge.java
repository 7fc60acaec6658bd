// Stand-in for BadgeView's Badge (not served): only the members this app calls.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeText(String badgeText);
}
