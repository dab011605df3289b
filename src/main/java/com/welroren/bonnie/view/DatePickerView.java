/*
 * A vertical wheel picker that draws a list of strings centred on one selected item; the items
 * above and below shrink and fade with their distance from the centre. Dragging adds finger
 * movement to scrollOffset. Once the offset passes half an item spacing, the selection steps by
 * one item and the offset is pulled back by a full spacing. In loop mode the step rotates the
 * list; otherwise it changes selectedIndex. When the finger lifts, a Timer task sends a message
 * every 10 ms, and the handler moves scrollOffset toward 0 by SNAP_STEP until it snaps, then
 * notifies the listener. Nothing is drawn until onMeasure has sized the items from the view
 * height.
 */
package com.welroren.bonnie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welroren.bonnie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * In loop mode, dragging leaves selectedIndex fixed and rotates the list itself; without loop the
 * list stays in order and selectedIndex moves.
 */
public class DatePickerView extends View {
    /**
     * 定时向handler发送消息的任务
     */

    class MessageTimerTask extends TimerTask {
        Handler handler;

        public MessageTimerTask(Handler handler) {
            this.handler = handler;
        }

        /**
         * Runs on the Timer's own thread and only sends an empty message, so the offset change and
         * invalidate happen on the handler's thread.
         */
        @Override
        public void run() {
            Message message = handler.obtainMessage(); // 获取一个空消息对象
            handler.sendMessage(message);
        }
    }

    /**
     * 自带的选择监听函数
     */
    public interface OnSelectListener {
        void onItemSelected(String text);
    }

    private Context context;
    private Timer timer; // 定时滚动消息的定时器。
    private MessageTimerTask scrollTask; // 滑动任务

    /**
     * 在handleMessage中处理动画逻辑的handler
     */
    private Handler handler = new Handler() {
        // Each tick moves scrollOffset SNAP_STEP px toward 0 and keeps its sign. For example, 25
        // becomes 15, then 5; since 5 is below 10, the next tick sets it to 0.
        @Override
        public void handleMessage(Message msg) {
            //如果已经很接近0点了就停止
            if (Math.abs(scrollOffset) < SNAP_STEP) {
                scrollOffset = 0.0f;
                // The task is cleared here, so any ticks still queued find it null, and the
                // listener fires only once per settle.
                if (scrollTask != null) { // 如果任务不为空，就清空
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected(); // 停止之后通知选中的数据。
                }
            } else {
                // 每次朝0点移动一个步长
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * SNAP_STEP; // 判断使正向偏移还是逆向偏移。
            }
            invalidate(); // 刷新ondraw刷新文字。
        }
    };

    // ---------------------------
    //            变量
    // ---------------------------

    private OnSelectListener listener; // 文字item选择的监听器
    private Paint selectedPaint; // 选择的文本画笔
    private Paint unselectedPaint; // 未选择的画笔

    // 选中项的索引。
    private int selectedIndex;

    // DatePickerView的高度和宽度。
    private int height;
    private int width;

    // 记录上一次的手指的Y坐标
    private float lastTouchY;

    // 每个item的高度和高度的一半
    private float itemHeight = 80;
    /**
     * Both defaults are replaced in onMeasure with one seventh of the view height and half of
     * that.
     */
    private float halfItemHeight = 40; // 每个item的高度的一半

    // 自动归位的步长
    public static final float SNAP_STEP = 10;

    // item之间的间距与item半高的比值
    public static final float ITEM_SPACING_RATIO = 2.8f;

    /**
     * These two values are used as alpha: scale 1 gives 255 and scale 0 gives 120.
     */
    private float maxTextSize = 255; // 文字的最大透明度

    private float minTextSize = 120; // 文字的最小透明度

    private float scrollOffset = 0; // 总的滚动偏移量，用于实现滚动效果，单位：px。

    private boolean loop = true;// 是否循环滚动
    private boolean measured = false; // 标记自定义View的元素是否被测量，如果onMeasure还没有执行完，就不绘制自定义View的元素

    private List<String> items; // 待显示的item的容器。

    private boolean scrollEnabled = true; // 是否允许滑动


    /**
     * context must be assigned before initPaints, which reads colours through it.
     */
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs); // 必须要先实现父类构造器
        this.context = context;
        initPaints(); // 初始化画笔。
    }

    /**
     * 初始化准备手指移动的变量。
     */
    private void startDrag(MotionEvent event) {
        // Touch-down stops any snap animation but keeps scrollOffset, so the new drag continues
        // from where the offset is.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * 手指抬起后启动定时器，让偏移量逐步归零。
     */
    private void startAutoScroll() {
        // 偏移量足够小时视为0。
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
        } else {
            //取消正在执行的任务
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            // A new task is made each time because a cancelled TimerTask cannot be scheduled
            // again.
            scrollTask = new MessageTimerTask(handler);
            // 立即开始，每隔10ms向handler发送一条消息。
            timer.schedule(scrollTask, 0, 10);
        }
    }

    /**
     * 绘制选中的项目和两侧的项目
     */
    private void drawItems(Canvas canvas) {
        // 根据偏移量计算当前选中项的缩放比例，偏移越小比例越大
        float score = computeScale(height / 4f, scrollOffset);

        // 计算y轴位置，使得文本在屏幕中心垂直居中
        float y = (float) (height / 2.0 + scrollOffset);// item的绘制位置,逐渐趋向于0点

        //  向onDraw的画笔中，设置字号
        float textSize = (itemHeight - halfItemHeight) * score + halfItemHeight - SNAP_STEP;
        Log.d("gggg", textSize+"");
        // Size runs from itemHeight - SNAP_STEP at scale 1 down to halfItemHeight - SNAP_STEP at
        // scale 0. With a height of 700, itemHeight is 100, which gives 90 px and 40 px.
        selectedPaint.setTextSize(textSize);
        int alpha = (int) (((maxTextSize - minTextSize) * score) + minTextSize);
        // 设置画笔的透明度
        selectedPaint.setAlpha(alpha);
        // 计算文本居中需要的x坐标
        float x = (float) (width / 2.0);

        // 计算基线到文本中心的距离
        Paint.FontMetricsInt fontMetricsInt = selectedPaint.getFontMetricsInt(); // 获取字体metrics对象
        // Y坐标往下为正数。
        y -= (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0);

        // 获取对应的Array中的文本item
        String text = items.get(selectedIndex);

        //  绘制文本（居中）。
        canvas.drawText(text, x, y, selectedPaint);

        //在选中item上方绘制上面的items
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        //在选中item下方绘制下面的items
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 绘制一个未选中的item
     */
    private void drawItem(Canvas canvas, int position, int dir) {
        //item偏离selectedindex的距离
        float y = (halfItemHeight * ITEM_SPACING_RATIO * position) + (scrollOffset * dir);
        // y is the item's distance from the centre: halfItemHeight × 2.8 per step, plus the offset
        // signed by direction. With halfItemHeight 50 and offset 0, the first neighbour is 140 px
        // away, and its scale is 1 − (140/175)² = 0.36.
        float score = computeScale(height / 4f, y);
        // Uses the same size formula as the selected item, with halfItemHeight * 2 standing for
        // itemHeight.
        unselectedPaint.setTextSize((halfItemHeight * 2 - halfItemHeight) * score + halfItemHeight - SNAP_STEP);
        unselectedPaint.setAlpha((int) (((maxTextSize - minTextSize) * score) + minTextSize));
        float baseY = (float) (height / 2.0 + dir * y);
        // 绘制文本（居中）。
        Paint.FontMetricsInt fontMetricsInt = unselectedPaint.getFontMetricsInt();
        // top is negative, so subtracting half of bottom + top moves the baseline until the glyphs
        // are vertically centred on the target y.
        baseY -= (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0);

        canvas.drawText(items.get(selectedIndex + (dir * position)), (float) (width / 2.0), baseY, unselectedPaint);
    }

    /**
     * 初始化画笔和列表
     */
    private void initPaints() {
        // The Timer is made here, and made again in onAttachedToWindow after a detach has
        // cancelled it.
        timer = new Timer();  // 惯性滑动使用的定时器。
        items = new ArrayList<>(); // 默认的容器。
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔（抗锯齿）
        selectedPaint.setTextAlign(Paint.Align.CENTER); // 水平居中的方式
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.color_393b42));

        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔（抗锯齿）
        unselectedPaint.setTextAlign(Paint.Align.CENTER); // 水平居中的方式
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
    }

    /**
     * 循环向前移位。
     */
    private void rotateForward() {
        // Moving the first item to the end slides the next item into the fixed selectedIndex, so
        // the selection advances by one.
        if (loop) {
            String item = items.get(0); // 把第一个元素移到末尾
            items.remove(0);
            items.add(item);
        }
    }

    /**
     * 循环向后移位。
     */
    private void rotateBackward() {
        if (loop) {
            // 取出最后一个元素，将其从列表中移除并在第一个位置插入。
            String item = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, item);
        }
    }

    /**
     * 计算缩放
     * 比例为 1 - (offsetY / length)^2，小于0时取0
     */
    private float computeScale(float length, float offsetY) {
        // 计算缩放比例
        double offsetRatio = offsetY / length;
        // Past length the square exceeds 1 and the result is clamped to 0; an offset of 87.5
        // against 175 gives 1 − 0.25 = 0.75.
        double squareRatio = Math.pow(offsetRatio, 2);
        double sub = 1.0 - squareRatio;
        // 负数的缩放比例强制为0
        if (sub < 0) {
            sub = 0;
        }
        float value = (float) sub;
        return value;
    }

    /**
     * 通知监听器当前选中的item
     */
    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(items.get(selectedIndex));
        }
    }


    // ---------------------------
    //            重写
    // ---------------------------

    /**
     * 不允许滑动时不分发触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // When scrolling is off, false is returned without dispatching, so this view neither sees
        // nor consumes the touch.
        return scrollEnabled && super.dispatchTouchEvent(event);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A Timer cannot run tasks after cancel, so a fresh one is made; if a scrollTask is still
        // set, the snap-back restarts.
        if (timer == null) {
            timer = new Timer();
            if (scrollTask != null) {
                startAutoScroll();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure pass; a height of 700 gives itemHeight 100 and
        // halfItemHeight 50.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        itemHeight = (height / 7f);
        halfItemHeight = itemHeight / 2;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every action so the view keeps receiving the rest of the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: //  刚刚开始按下去的
                startDrag(event);
                break;
            //手指离开后惯性滚动
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
            //手指拖动状态中刷新view
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                float deltaY = moveY - lastTouchY;
                scrollOffset += deltaY;

                //触发边界
                if (scrollOffset > ITEM_SPACING_RATIO * halfItemHeight / 2) {       //向下拖动超过半个间距
                    // The threshold is half a spacing. With halfItemHeight 50 the spacing is 140,
                    // so at an offset above 70 the previous item is selected and 140 is
                    // subtracted; for example, 75 becomes −65. At index 0 of a non-looping list,
                    // no step happens, and the offset settles back once the finger is released.
                    if (loop == false && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        // 重绘
                        invalidate();
                        return true;
                    }
                    if (loop == false) {
                        selectedIndex--;
                    }
                    rotateBackward();
                    scrollOffset -= ITEM_SPACING_RATIO * halfItemHeight;
                } else if (scrollOffset < -ITEM_SPACING_RATIO * halfItemHeight / 2) { //向上拖动超过半个间距
                    // This end check has no loop condition, so it stops a step whenever
                    // selectedIndex is the last index.
                    if (selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();// 更新Y
                        invalidate(); // 重绘
                        return true;
                    }
                    if (loop == false) {
                        selectedIndex++;
                    }
                    rotateForward();
                    scrollOffset += ITEM_SPACING_RATIO * halfItemHeight;
                }
                // lastTouchY is updated on every move, so each event adds only its own delta.
                lastTouchY = event.getY();
                invalidate(); //重绘
                break;

            default:
                break;
        }
        return true;
    }

    public void setCanScroll(boolean scroll) {
        this.scrollEnabled = scroll;
    }


    /**
     * 设置数据。
     *
     * @param items
     */
    public void setData(List<String> items) {
        this.items = items;

        // Starts at a quarter of the list, for example index 7 for 31 items; the given list is
        // stored as is, and rotation reorders it in place.
        selectedIndex = items.size() / 4; //从items的1/4的位置开始
        invalidate();
    }

    /**
     * 设置是否可以循环滚动。
     *
     * @param isLoop
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /**
     * 设置DatePickerView的选中监听器
     *
     * @param listener
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中item，参照setSelected(int selectedIndex)
     *
     * @param selected
     */
    public void setSelected(String selected) {
        // Selects the first equal entry; a string with no match changes nothing.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 设置选中item的索引并重绘
     *
     * @param selectedIndex
     */
    public void setSelected(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (loop) {
            // 选中项索引值与容器的中心索引做差值
            // 如果不相同则根据差值的正负循环把选中项移动到容器中心索引处
            int distance = (items.size() / 2) - this.selectedIndex;
            // In loop mode the chosen item is rotated to index size/2. For example, with size 12
            // and index 9, distance is −3, so three forward rotations leave selectedIndex at 6 on
            // the same string.
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    this.selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    this.selectedIndex++;
                }
            }
        }
        invalidate();
    }

}
