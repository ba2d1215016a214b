/*
 * Plane geometry helpers on PointF values: quadrant lookup around a centre, quadrant-based angle
 * adjustment, distance, the two points where a line through the centre meets a circle, and
 * radian-to-degree conversion.
 */
package q.rorbin.badgeview;

import android.graphics.PointF;

import java.util.List;

public class MathUtil {

    //2π
    public static final double a = 2 * Math.PI;

    //根据象限换算角度
    public static double a(double angle, int quadrant) {
        // Example: an angle of -π/6 in quadrant 2 becomes π/3, then π/2 is added, giving 5π/6.
        if (angle < 0) {
            angle += Math.PI / 2;
        }
        return angle + (quadrant - 1) * (Math.PI / 2);
    }

    /***
     *计算坐标c2相对给定圆心o的象限
     *
     * 3 | 4
     * 2 | 1
     **/
    public static int a(PointF c2, PointF o) {
        if (c2.x < o.x && c2.y > o.y) {
            return 3;
        }
        if (c2.x > o.x && c2.y > o.y) {
            return 4;
        }
        if (c2.x > o.x && c2.y < o.y) {
            return 1;
        }
        if (c2.x < o.x && c2.y < o.y) {
            return 2;
        }
        // Points on either axis through o fall through to -1.
        return -1;
    }

    //两点间的距离
    public static float b(PointF one, PointF two) {
        return (float) Math.sqrt(Math.pow(one.x - two.x, 2) + Math.pow(one.y - two.y, 2));
    }

    /**
     * 已知斜率和半径,计算直线和圆交点
     *
     * @param o      中心坐标
     * @param radius 半径
     * @param k      直线斜率
     * @param list   算出的交点保存到list中
     */
    public static void a(PointF o, float radius, Double k, List<PointF> list) {
        float dy = 0;
        float dx = radius;
        // A null slope keeps dy at 0, giving the horizontal points at ±radius; atan keeps dx
        // non-negative, so the first point added never lies left of o.
        if (k != null) {
            float angle = (float) Math.atan(k);
            dx = (float) (radius * Math.cos(angle));
            dy = (float) (radius * Math.sin(angle));
        }
        list.add(new PointF(o.x + dx, o.y + dy));
        list.add(new PointF(o.x - dx, o.y - dy));
    }

    //弧度转为角度
    public static double a(double radians) {
        return (radians / a) * 360;
    }
}
