/*
 * Shatters a badge bitmap into a grid of square pieces and animates them as circles that drift
 * randomly and shrink away over 500 ms. Each update invalidates the owning QBadgeView, which is
 * held only weakly, and a(Canvas) draws every piece at the current progress. If the view is gone
 * or not shown, the animation cancels; when it ends, the view is reset.
 */
package q.rorbin.badgeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * desc   : 徽章切成碎片后逐渐缩小消失的动画效果
 */
public class BadgeAnimator extends ValueAnimator {
    //所属的徽章控件
    private WeakReference<QBadgeView> b;
    //切割出的碎片,按行列存放
    private BitmapFragment a[][];

    public BadgeAnimator(Bitmap bitmap, PointF center, QBadgeView badgeView) {
        b = new WeakReference<>(badgeView);
        setFloatValues(0, 1);
        setDuration(500);
        // The bitmap is recycled inside a(bitmap, center), so the caller must not use it after
        // constructing the animator.
        a = a(bitmap, center);

        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView badgeView = b.get();
                if (badgeView != null && badgeView.isShown()) {
                    badgeView.invalidate();
                } else {
                    // Canceling still fires onAnimationEnd, so a view that is present but hidden
                    // gets reset too.
                    cancel();
                }
            }
        });

        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView badgeView = b.get();
                if (badgeView != null) {
                    badgeView.reset();
                }
            }
        });
    }

    //绘制所有碎片
    public void a(Canvas canvas) {
        for(int i = 0 ; i < a.length ; i++){
            for(int j= 0 ; j < a[i].length;j++){
                a[i][j].a(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }

    //切割
    private BitmapFragment[][] a(Bitmap bitmap, PointF center) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Example: a 60x30 bitmap gives pieceW 5, so 6 rows by 12 columns, 72 pieces; the casts
        // truncate any partial cell.
        float pieceW = Math.min(w, h) / 6f;

        float startX = center.x - bitmap.getWidth() / 2f;
        float startY = center.y - bitmap.getHeight() / 2f;
        BitmapFragment[][] fs = new BitmapFragment[(int)(h/pieceW)][(int)(w/pieceW)];
        for (int i = 0; i < fs.length; i++) {
            for(int j = 0; j < fs[i].length; j++) {
                BitmapFragment f = new BitmapFragment();
                // Each piece takes the colour of its cell's top-left pixel; j*pieceW stays below
                // the width because j < w/pieceW.
                f.e = bitmap.getPixel((int) (j * pieceW), (int) (i * pieceW));
                f.b = j * pieceW + startX;
                f.c = i * pieceW + startY;
                f.d = pieceW;
                f.f = Math.max(w, h);
                fs[i][j] = f;
            }
        }
        bitmap.recycle();
        return fs;
    }

    private class BitmapFragment {
        //x 坐标
        float b;
        //y 坐标
        float c;
        //碎片大小
        float d;
        //颜色
        int e;
        //位图宽高中的较大值
        int f;
        Paint g;
        Random a;

        public BitmapFragment() {
            g = new Paint();
            g.setAntiAlias(true);
            g.setStyle(Paint.Style.FILL);
            a = new Random();
        }

        //随机移动碎片并按进度缩小绘制
        public void a(float progress, Canvas canvas) {
            g.setColor(e);
            // The step per axis is 0.1*nextInt(f)*(a value in [-0.5, 0.5)), always under f/20 in
            // size: with f = 60, it is under 3 px per draw.
            b += 0.1f * a.nextInt(f) * (a.nextFloat() - 0.5f);
            c += 0.1f * a.nextInt(f) * (a.nextFloat() - 0.5f);
            // The radius shrinks linearly: at progress 0.5 with d = 5 it is 2.5, and it is 0 at
            // the end.
            canvas.drawCircle(b, c, d - progress * d, g);
        }
    }
}
