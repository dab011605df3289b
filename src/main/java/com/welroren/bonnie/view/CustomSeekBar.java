/*
 * Draws a horizontal track with five labelled tick dots, a bitmap thumb and a floating popup above
 * the thumb, all placed from one x coordinate, thumbX. initView reads pixel sizes, paints and the
 * thumb bitmap, then posts a Runnable that reads the laid-out width and height, so the geometry
 * fields stay 0 until that Runnable has run. initPopup builds the popup, which takes no touch
 * input. updateProgress copies the progress value into thumbX and marks the view initialized. The
 * next onDraw then shows the popup; after that, each draw moves the popup and reports progress to
 * the listener.
 */
package com.welroren.bonnie.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welroren.bonnie.R;

/**
 * All positions are in pixels, and thumbX is the left edge of the thumb bitmap, not its centre.
 * Tick colours, label placement and the popup position are all measured against it.
 */
public class CustomSeekBar extends View {

    /**
     * Both constructors run initView, so the bitmap, paints and popup exist before the first draw.
     */
    public CustomSeekBar(Context context) {
        super(context);
        initView();
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * activeColor 活跃的颜色
     * inactiveColor 不活跃的颜色
     * reachedColor 滑块右侧刻度的颜色
     */
    private String activeColor = "#F25816";   // 橙色
    private String inactiveColor = "#FED8C8"; // 浅橙色
    private String reachedColor = "#FB5E46";  // 淡橙色
    private String textColor = "#7C3700";     // 文字的颜色

    // 刻度的文字。
    private String[] labels = {"0", "200", "400", "666", "888"};
    // 刻度x的坐标。
    private float[] tickPositions = new float[5];

    /**
     * stepWidth    每个刻度的宽度
     * centerY      view的中心y坐标
     * tickX        刻度的x坐标
     * thumbWidth   seekBar图标的宽度
     * thumbHeight  seekBar图标的高度
     * thumbTop     seekBar图标的顶部y坐标
     * viewWidth    view的宽度
     * viewHeight   view的高度
     * thumbX       seekBar图标x的坐标
     */
    private float stepWidth;
    private float centerY;
    private float tickX;
    private float thumbWidth;
    private float thumbHeight;
    private float thumbTop;
    private float viewWidth;
    private float viewHeight;
    /**
     * updateProgress copies progress into this value without scaling, so a progress of 150 puts
     * the thumb 150 px from the left whatever the view width is.
     */
    float thumbX = 0;

    // 弹窗的宽度
    private int popupWidth = 300;
    /**
     * lineWidth    线条粗度
     * textSize     刻度文字的大小
     * tickRadius   每个刻度圆的半径
     */
    private int lineWidth = 10;
    private int textSize = 20;
    private int tickRadius = 15;

    private PopupWindow popupWindow; // 弹窗的控制类
    private TextView popupText; // 弹窗内的文字

    /**
     * trackBounds      seekBar条的矩形
     * changeListener   改变数值的回调
     */
    private RectF trackBounds; // 轨道矩形
    private OnProgressChangeListener changeListener; // 进度改变监听器

    private Bitmap thumbBitmap;  // 存储 thumb 的 Bitmap
    private Paint linePaint;  // 绘制直线的画笔。
    private Paint textPaint;  // 绘制文本的画笔。
    private Rect textBounds;  // 文字的矩形wh。

    /**
     * progress      进度数值。
     * initialized   是否已通过 updateProgress 初始化
     */
    int progress = 0; // 进度
    float extraOffset = 0;
    boolean pressed = false;
    boolean initialized = false;   // 是否已初始化


    /**
     * Converts dp and sp to pixels with the display density, truncated by the int casts; for
     * example, 8 dp at density 2.0 becomes a 16 px stroke.
     */
    public void initView() {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 为边框线设置参数
        lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        // 设置文本的大小
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, metrics);
        // 设置圆形刻度的半径大小
        tickRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
        // 设置弹窗的宽度
        popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 122, metrics);

        // 初始化Paint
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // 设置画笔的颜色。
        linePaint.setColor(Color.parseColor(activeColor));
        // 设置直线的粗度(画笔粗度)。
        linePaint.setStrokeWidth(lineWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(textSize);
        // 包围 labels[0] 文本的矩形，用于计算文字的位置
        textBounds = new Rect();
        // Only labels[0] is measured, so every label is offset by the width of that string; onDraw
        // moves the last label left by twice that width.
        textPaint.getTextBounds(labels[0], 0, labels[0].length(), textBounds);

        // 加载 thumb 图标。
        thumbBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_seekbar_thumber, null);
        // 加载图标的宽高。
        thumbWidth = thumbBitmap.getWidth();
        // The decoded bitmap's own size sets the thumb's vertical placement, the label baseline
        // and the popup's vertical offset.
        thumbHeight = thumbBitmap.getHeight();

        // 布局完成后获取尺寸
        this.post(new Runnable() {
            // Runs after layout, when getWidth and getHeight return real sizes; before it runs,
            // viewWidth, centerY and thumbTop keep their default of 0.
            @Override
            public void run() {
                // 获取 SeekBar 控件的宽度和高度
                viewWidth = getWidth();
                viewHeight = getHeight();
                // 计算 SeekBar 控件的中心 y 坐标
                centerY = viewHeight / 2;
                // 计算 thumb 图标的顶部 y 坐标
                thumbTop = centerY - thumbHeight / 2;
                // 计算轨道矩形的大小和位置
                trackBounds = new RectF(0, 0, thumbX + thumbWidth, thumbTop + thumbHeight);
            }
        });

        // The popup is created here but is not shown until onDraw finds initialized set.
        initPopup();
    }

    /**
     * Keeps the inflated TextView so updateProgress can change its text later; the window is
     * neither focusable nor touchable.
     */
    public void initPopup() {

        // 通过LayoutInflater服务获取一个inflater对象。
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 使用inflater对象加载布局文件，生成一个新的View对象。
        View popupView = inflater.inflate(R.layout.popup, null);
        // 设置提示框TextView。
        popupText = popupView.findViewById(R.id.text);

        // 以 popupView 为内容，宽度为 popupWidth、高度自适应创建弹窗
        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(false);  // 设置外部是否可触摸
        popupWindow.setFocusable(false);  // 设置是否可获取焦点
        popupWindow.setTouchable(false);  // 是否可以触摸
        // 设置过渡动画
        popupWindow.setAnimationStyle(R.style.fade_animation);
    }


    /**
     * 初始化信息
     *
     * @param progress 进度值，同时作为 thumb 的 x 坐标
     * @param s        弹窗显示的文字
     */
    public void updateProgress(int progress, String s) {
        // Setting initialized lets the next onDraw call showAsDropDown, and invalidate schedules
        // that draw.
        this.initialized = true;
        this.progress = progress;
        this.popupText.setText(s);
        this.thumbX = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /**
         * -------------------------------
         * 第一条直线，即活跃颜色的部分。
         * -------------------------------
         */
        super.onDraw(canvas);
        // The colour is set again for each part because the same linePaint is shared by the track,
        // the tick dots and the bitmap draw.
        linePaint.setColor(Color.parseColor(activeColor));
        canvas.drawLine(
                0,
                centerY,
                thumbX,
                centerY,
                linePaint);

        /**
         * -------------------------------
         * 第二条直线，即不活跃颜色的部分。
         * -------------------------------
         */
        // 设置画笔的颜色
        linePaint.setColor(Color.parseColor(inactiveColor));
        // At thumbX 0 the inactive line covers the full width; otherwise it starts at the thumb's
        // horizontal centre, under the bitmap.
        if (thumbX == 0) {
            canvas.drawLine(
                    0,
                    centerY,
                    viewWidth,
                    centerY,
                    linePaint);
        } else {
            // 从 thumb 图标的中间开始绘制
            canvas.drawLine(
                    thumbX + thumbWidth / 2,
                    centerY,
                    viewWidth,
                    centerY,
                    linePaint);
        }
        /**
         * -------------------------------
         * 圆形刻度的渲染。
         * 根据 tickX 与 thumbX 的关系，决定绘制颜色为reachedColor或activeColor。
         * 同时，绘制当前刻度的文字labels[i]。
         * -------------------------------
         */
        stepWidth = viewWidth / (labels.length - 1);
        // The width is split into labels.length - 1 gaps. In a 400 px view the ticks fall at 0,
        // 100, 200, 300 and 400, and the two ends are then moved inward by tickRadius; at 6 px
        // that gives 6 and 394.
        for (int i = 0; i < labels.length; i++) {
            // 左右两端留一定空间显示圆点
            if (i == 0) {
                tickX = i * stepWidth + tickRadius;
            } else if (i == labels.length - 1) {
                tickX = i * stepWidth - tickRadius;
            } else {
                // 正常按照步长作为圆点。
                tickX = i * stepWidth;
            }
            // tickPositions is filled during this pass and holds this draw's tick positions.
            tickPositions[i] = tickX;

            // A tick uses reachedColor only when its x minus half the thumb width is at or right
            // of thumbX. For example, with a 40 px thumb, a tick at 200 needs thumbX of 180 or
            // less.
            if (tickX - thumbWidth / 2 >= thumbX) {
                //  刻度在滑块右侧，尚未被经过
                linePaint.setColor(Color.parseColor(reachedColor));
                canvas.drawCircle(tickX,
                        centerY,
                        tickRadius,
                        linePaint);
            } else {
                //  刻度已被滑块经过
                linePaint.setColor(Color.parseColor(activeColor));
                canvas.drawCircle(tickX,
                        centerY,
                        tickRadius,
                        linePaint);
            }

            // 刻度文字
            if (i == labels.length - 1) {
                // Labels sit below the track at centerY + thumbHeight + tickRadius and are moved
                // left by the labels[0] width plus 10 px; the last label is moved by twice that
                // width.
                canvas.drawText(labels[i], tickX - textBounds.right * 2 - 10, centerY + thumbHeight + tickRadius, textPaint);
            } else {
                canvas.drawText(labels[i], tickX - textBounds.right - 10, centerY + thumbHeight + tickRadius, textPaint);
            }

        }

        /**
         * -------------------------------
         * 渲染拖动的 thumb 图片。
         * -------------------------------
         */
        // 绘制 thumb 图标
        canvas.drawBitmap(thumbBitmap, thumbX, thumbTop, linePaint);


        /**
         * -------------------------------
         * 1. 弹窗显示时：
         *    1.1 更新弹窗的位置。
         *    1.2 根据 SeekBar 的拖动位置，确定区间文本。
         *    1.3 更新进度值 progress。如果拖动到 SeekBar 的起点或终点，则进度值为 0 或 100。
         *    1.4 通知监听器 changeListener（如果有）。
         * 2. 如果 initialized = true 且 popupWindow 未显示，那么就显示弹窗。
         * -------------------------------
         */

        float ext = thumbHeight; // 用于设置弹窗的偏移量
        // Once shown, the popup is repositioned on each draw. Its x is thumbX minus the thumb
        // width, and its y rises above the view by the view height, the popup height and half the
        // thumb height.
        if (popupWindow.isShowing()) {
            popupWindow.update(this, (int) (thumbX - thumbWidth), (int) (-viewHeight - popupWindow.getHeight() - ext / 2), -1, -1);

            String popupContent; // 区间文本

            if (tickPositions[0] >= thumbX && tickPositions[1] >= thumbX) {
                popupContent = labels[0] + "—" + labels[1]; // 根据滑块位置决定显示的文本
            } else if (tickPositions[1] < thumbX && tickPositions[2] >= thumbX) {
                popupContent = labels[1] + "—" + labels[2]; // 根据滑块位置决定显示的文本
            } else if (tickPositions[2] < thumbX && tickPositions[3] >= thumbX) {
                popupContent = labels[2] + "—" + labels[3]; // 根据滑块位置决定显示的文本
            } else {
                popupContent = labels[0] + "—" + labels[1]; // 根据滑块位置决定显示的文本
            }

            // progress is only overwritten at the ends: 0 when thumbX is at or left of 0, and 100
            // once thumbX is within thumbWidth + tickRadius of the right edge. Between those two
            // points it keeps the value from updateProgress.
            if (thumbX <= 0) {
                progress = 0; // thumb 在左侧
            } else if (thumbX >= viewWidth - thumbWidth - tickRadius) {
                progress = 100; // thumb 在右侧
            }

            // The listener receives progress as a decimal string on every draw while the popup is
            // showing, including draws where the value is unchanged.
            if (changeListener != null) {
                changeListener.onProgressChanged(String.valueOf(progress)); // 调用监听器回调函数，通知进度值变化
            }
        } else if (initialized && !popupWindow.isShowing()) { // 已初始化且 popup 尚未显示，则显示弹出窗口
            // On the first show, the x offset is the progress value in pixels, which matches the
            // thumbX that updateProgress set.
            popupWindow.showAsDropDown(this, progress, (int) (-viewHeight - popupWindow.getHeight() - ext / 2));
            System.out.println("初始化" + progress);
        }
    }

    // 关闭弹窗的任务
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // Acts only on a popup that exists and is showing, so repeated runs do nothing.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the popup first so that it is not left open once its anchor view has left the
        // window.
        dismissTask.run();
        super.onDetachedFromWindow();
    }

    /**
     * 设置进度改变的回调
     */
    public void setSeekBarChangeListener(OnProgressChangeListener listener) {
        changeListener = listener;
    }


    /**
     * Receives progress as text, for example "100" when the thumb is at the right end.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(String progress);
    }
}
