/* Stand-in for q.rorbin badgeview 1.1.3 (not served by any registry): only the members the app uses. */
package q.rorbin.badgeview;

public interface Badge {
    /** A positive number shows it (above 99 as "99+"), 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgePadding(float padding, boolean isDpValue);
}
