/*
 * Draws a vertical picker wheel of strings and lets the user drag or fling it until one row sits
 * in a center band, which is then reported through OnSelectListener. Each WheelItem keeps a
 * committed baseOffset, which starts at index times unitHeight, plus a temporary scrollOffset used
 * while a drag or fling is shown. WheelItem.scrollBy folds an offset into baseOffset and clears
 * scrollOffset. On release, either fling or settle runs, and settle snaps the nearest row to
 * center with a pixel-by-pixel animation on a background thread. Background threads change items
 * under the view's monitor, stop when scrollGeneration changes, and redraw by sending
 * MSG_INVALIDATE to the handler.
 */
package com.prinetra.university.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prinetra.university.common_work.R;

import java.util.ArrayList;

public class WheelViewForRound extends View {

	/**
	 * A fling always travels unitHeight * FLING_ITEMS pixels, whatever the swipe length.
	 */
	private final static int FLING_ITEMS = 5;

	/**
	 * Move and release offsets are measured from this down position, not from the previous move
	 * event.
	 */
	private int downY;

	private ArrayList<WheelItem> items = new ArrayList<WheelItem>();
	private ArrayList<String> data = new ArrayList<String>();
	private OnSelectListener selectListener;
	/**
	 * A release counts as a fling only if it comes less than flingTimeLimit ms after down and has
	 * moved more than flingDistance px.
	 */
	private long downTime = 0;
	private boolean touching = false;

	// setting
	private long flingTimeLimit = 200;
	private int flingDistance = 100;
	// style
	private int lineColor = 0xFF000000;
	private int unitHeight = 50;
	private int itemNumber = 7;
	/**
	 * When true, notifySelected snaps the wheel back to the first or last row if no row is left in
	 * the center band.
	 */
	private boolean noEmpty = true;
	private float lineHeight = 2;
	private float maskHeight = 48;
	private float normalTextSize = 14;
	private float selectedTextSize = 22;
	private int normalTextColor = 0xFF000000;
	private int selectedTextColor = 0xFFFF0000;
	private boolean enabled = true;
	private float contentHeight;
	private float viewWidth;
	private boolean drawLine = true;

	private Paint linePaint;

	/**
	 * Set while refreshItems rebuilds items, so drawItems skips a half-built list.
	 */
	private boolean updatingData = false;

	/**
	 * Incremented on each ACTION_DOWN; smoothScroll and fling threads capture it at start and stop
	 * once it differs.
	 */
	private int scrollGeneration = 0;

	private static final int MSG_INVALIDATE = 1;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_INVALIDATE:
				invalidate();
				break;
			}
		}

	};

	/**
	 * Near a band edge two rows can both count as selected, so onScrolling may fire twice per
	 * move.
	 */
	private void notifyScrolling() {
		if (selectListener == null)
			return;
		for (WheelItem item : items) {
			if (item.isSelected()) {
				selectListener.onScrolling(item.index, item.text);
			}
		}
	}

	/**
	 * we need fling to the nearest item, so we postpone the real scroll
	 *
	 * @param distance
	 */
	private synchronized void smoothScroll(final int distance) {

		final int gen = scrollGeneration;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The loop makes |distance|-1 one-pixel steps and the final block one more, so
				// distance 5 moves exactly 5 px; distance 0 moves nothing because the last step
				// uses 0.
				int step = distance;
				if (step <= 0)
					step *= -1;
				final int unit = distance > 0 ? 1 : -1;

				while (--step > 0) {
					// The generation is checked inside the lock, so a new touch stops the
					// animation before another pixel is applied.
					synchronized (WheelViewForRound.this) {
						if (gen != scrollGeneration)
							return;
						for (WheelItem item : items) {
							item.scrollBy(1 * unit);
						}
					}

					Message msg = Message.obtain();
					msg.what = MSG_INVALIDATE;
					handler.sendMessage(msg);

					try {
						Thread.sleep(2);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				synchronized (WheelViewForRound.this) {
					if (gen != scrollGeneration)
						return;
					for (WheelItem item : items) {
						item.scrollBy(distance == 0 ? 0 : unit);
					}
				}
				Message msg = Message.obtain();
				msg.what = MSG_INVALIDATE;
				handler.sendMessage(msg);

				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Posted so that onSelected runs on the handler thread after the queued redraws.
				handler.post(new Runnable() {

					@Override
					public void run() {
						for (WheelItem item : items) {
							if (item.isSelected()) {
								if (selectListener != null)
									selectListener.onSelected(item.index, item.text);
								break;
							}
						}
					}
				});

			}
		}).start();
	}



	/**
	 * instant scroll, invalidates the view right away
	 *
	 * @param distance
	 */
	private void scrollBy(int distance) {
		// Sets rather than adds: the argument is the whole drag since down, so each move replaces
		// the previous preview while baseOffset is left alone.
		for (WheelItem item : items) {
			item.setScrollOffset(distance);
		}
		invalidate();
	}

	private void scrollAndRedraw(int distance) {
		for (WheelItem item : items) {
			item.setScrollOffset(distance);
		}
		Message msg = Message.obtain();
		msg.what = MSG_INVALIDATE;
		handler.sendMessage(msg);
	}

	/**
	 * The argument equals the drag held in scrollOffset, so committing it leaves the rows in
	 * place. The selected row's distance from center is read first and then animated away. With
	 * two rows in the band, a downward drag picks the first and an upward drag the last. Example:
	 * with 32 px rows and 5 items the center top is 64, so a row at 70 gives -6 and moves up 6 px.
	 */
	private void settle(int distance) {

		int scroolDis = 0;
		if (distance > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).isSelected()) {
					scroolDis = (int) items.get(i).getDistanceFromCenter();

					if (selectListener != null)
						selectListener.onSelected(items.get(i).index,
								items.get(i).text);
					break;
				}
			}

		} else {
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).isSelected()) {
					scroolDis = (int) items.get(i).getDistanceFromCenter();
					if (selectListener != null)
						selectListener.onSelected(items.get(i).index,
								items.get(i).text);
					break;
				}
			}
		}

		for (WheelItem item : items) {
			item.scrollBy(distance);
		}
		smoothScroll(scroolDis);

		Message msg = Message.obtain();
		msg.what = MSG_INVALIDATE;
		handler.sendMessage(msg);

	}

	/**
	 * Commits distance into baseOffset, so snaps made by setDefault and notifySelected persist.
	 */
	private void scrollToOffset(int distance) {
		for (WheelItem item : items) {
			item.scrollBy(distance);
		}
		Message msg = Message.obtain();
		msg.what = MSG_INVALIDATE;
		handler.sendMessage(msg);
	}

	private void drawLines(Canvas canvas) {
		if(!drawLine){
			return;
		}
		if (linePaint == null) {
			linePaint = new Paint();
			linePaint.setColor(lineColor);
			linePaint.setAntiAlias(true);
			linePaint.setStrokeWidth(lineHeight);
		}
		// The lines sit 2 px inside the band edges, at 66 and 94 for a 160 px view with 32 px
		// rows.
		canvas.drawLine(0, contentHeight / 2 - unitHeight / 2 + 2, viewWidth,
				contentHeight / 2 - unitHeight / 2 + 2, linePaint);
		canvas.drawLine(0, contentHeight / 2 + unitHeight / 2 - 2, viewWidth,
				contentHeight / 2 + unitHeight / 2 - 2, linePaint);
	}

	/**
	 * Any exception while drawing items is swallowed, so the rest of the frame still renders.
	 */
	private synchronized void drawItems(Canvas canvas) {
		if (updatingData)
			return;
		try {
			for (WheelItem item : items) {
				item.draw(canvas, getMeasuredWidth());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Start and end colors match, so each band is a flat strip maskHeight tall, drawn over the
	 * items.
	 */
	private void drawMasks(Canvas canvas) {
		int color = 0xF2F2F2;
		LinearGradient linearGradient = new LinearGradient(0, 0, 0, maskHeight,
				color, color, Shader.TileMode.MIRROR);
		Paint paint = new Paint();
		paint.setShader(linearGradient);
		canvas.drawRect(0, 0, viewWidth, maskHeight, paint);
		linearGradient = new LinearGradient(0, contentHeight - maskHeight, 0,
				contentHeight, color, color, Shader.TileMode.MIRROR);
		paint = new Paint();
		paint.setShader(linearGradient);
		canvas.drawRect(0, contentHeight - maskHeight, viewWidth, contentHeight,
				paint);
	}

	/**
	 * Only the sign of distance is used: every 5 ms scrollOffset is set to the next multiple of 10
	 * px, and the wheel then settles from the last offset applied.
	 */
	private synchronized void fling(final int distance) {

		final int gen = scrollGeneration;
		new Thread(new Runnable() {

			@Override
			public void run() {
				int step = 0;
				for (step = 0; step < unitHeight * FLING_ITEMS; step += 10) {
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					synchronized (WheelViewForRound.this) {
						if (gen != scrollGeneration)
							return;
						scrollAndRedraw(distance > 0 ? step : step * -1);
					}
				}
				// The loop exits one increment past the last value used. With unitHeight 32 the
				// limit is 160, so 150 was the last offset applied and settle(150) commits exactly
				// that.
				final int last = distance > 0 ? step - 10 : step * -1 + 10;
				handler.post(new Runnable() {

					@Override
					public void run() {
						// Checked again here because a touch may arrive between the post and its
						// run.
						if (gen != scrollGeneration)
							return;
						settle(last);
						notifySelected();
					}
				});
			}
		}).start();
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.WheelView);
		// These defaults differ from the field initializers; the one-argument constructor keeps 50
		// px rows and 7 items.
		unitHeight = (int) a.getDimension(R.styleable.WheelView_unitHight, 32f);
		normalTextSize = a.getDimension(R.styleable.WheelView_normalTextSize,
				14);
		selectedTextSize = a.getDimension(
				R.styleable.WheelView_selectedTextSize, 22);
		itemNumber = a.getInt(R.styleable.WheelView_itemNumber, 5);
		normalTextColor = a.getColor(R.styleable.WheelView_normalTextColor,
				0xFFAAAAAA);
		selectedTextColor = a.getColor(
				R.styleable.WheelView_selectedTextColor, 0xFF222222);
		lineColor = a.getColor(R.styleable.WheelView_lineColor, 0xFFE6E6E6);
		lineHeight = a.getDimension(R.styleable.WheelView_lineHeight, 2);
		maskHeight = a.getDimension(R.styleable.WheelView_maskHight, 48);
		noEmpty = a.getBoolean(R.styleable.WheelView_noEmpty, true);
		enabled = a.getBoolean(R.styleable.WheelView_isEnable, true);
		drawLine = a.getBoolean(R.styleable.WheelView_isDrawLine, true);
		a.recycle();
		contentHeight = itemNumber * unitHeight;
	}

	/**
	 * call it when you modify data or set it.
	 */
	private void refreshItems() {
		// Each row starts at index*unitHeight and any earlier scroll is lost; with 32 px rows and
		// 5 items, row 2 at 64 is the centered one.
		updatingData = true;
		items.clear();
		int dataSize = data.size();

		for (int i = 0; i < dataSize; i++) {
			WheelItem item = new WheelItem();
			item.index = i;
			item.text = data.get(i);
			item.offsetX = 0;
			item.baseOffset = unitHeight * i;
			items.add(item);
		}
		updatingData = false;
	}

	private void notifySelected() {
		if (!noEmpty)
			return;

		for (WheelItem item : items) {
			if (item.isSelected()) {
				return;
			}
		}

		// there are no items at the selection region, scroll to the first or
		// the last item.
		if (items != null && !items.isEmpty()) {
			// Negative means row 0 has been dragged below the band, so it is brought back up;
			// otherwise every row is above the band and the last row is brought down.
			int timeOffset = (int) items.get(0).getDistanceFromCenter();
			if (timeOffset < 0)
				scrollToOffset(timeOffset);
			else
				scrollToOffset((int) items.get(items.size() - 1)
						.getDistanceFromCenter());

			for (WheelItem item : items) {
				if (item.isSelected()) {
					if (selectListener != null)
						selectListener.onSelected(item.index, item.text);
					break;
				}
			}
		}
	}

	public WheelViewForRound(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
		refreshItems();
	}

	public WheelViewForRound(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
		refreshItems();
	}

	public WheelViewForRound(Context context) {
		super(context);
		contentHeight = itemNumber * unitHeight;
		refreshItems();
	}

	public void updateData(ArrayList<String> data) {
		setData(data);
		this.postInvalidate();
	}

	public int getListSize() {
		if (items == null)
			return 0;
		else
			return items.size();

	}

	/**
	 * Returns the first selected row in list order, or -1 when no row is in the band.
	 */
	public int getSelected() {
		for (WheelItem item : items) {
			if (item.isSelected()) {
				return item.index;
			}
		}
		return -1;
	}
	public String getSelectedText() {
		for (WheelItem item : items) {
			if (item.isSelected()) {
				return item.text;
			}
		}
		return "";
	}
	/**
	 * onSelected can fire from settle, the end of smoothScroll and notifySelected, so one release
	 * may produce several calls.
	 */
	public interface OnSelectListener {
		void onSelected(int selectedIndex, String selectedText);

		void onScrolling(int selectedIndex, String selectedText);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawLines(canvas);
		drawItems(canvas);
		drawMasks(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With a width of 0 the parent's measure stands; otherwise the height is forced to
		// itemNumber rows.
		viewWidth = this.getMeasuredWidth();
		if (viewWidth == 0) {
			return;
		}
		this.setMeasuredDimension(getMeasuredWidth(), itemNumber * unitHeight);
		viewWidth = getMeasuredWidth();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Touches are still consumed while disabled.
		if (!enabled)
			return true;

		int action = event.getAction();
		int distance = 0;

		int move = (int) event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			synchronized (this) {
				// Bumping the generation stops any running animation. Folding each pending
				// scrollOffset into baseOffset means the new drag, measured from the new downY,
				// starts where the wheel is drawn.
				scrollGeneration++;
				for (WheelItem item : items) {
					item.scrollBy(item.scrollOffset);
				}
			}
			touching = true;
			downY = (int) event.getY();
			downTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_MOVE:
			scrollBy(move - downY);
			notifyScrolling();
			break;
		case MotionEvent.ACTION_UP:
			distance = Math.abs(move - downY);
			// Example: a 150 px swipe in 120 ms flings, while the same swipe in 300 ms only
			// settles.
			if ((System.currentTimeMillis() - downTime) < flingTimeLimit // fast
																			// enough
																			// time
					&& distance > flingDistance)// distance is long enough
				fling(move - downY);
			else
				settle(move - downY);

			// This also runs right after a fling starts, before the fling thread has moved
			// anything.
			notifySelected();
			touching = false;
			break;
		}
		return true;
	}

	public void setData(ArrayList<String> data) {
		this.data = data;
		refreshItems();
	}

	/**
	 * Indices past the last row are ignored; a negative index throws in ArrayList.get.
	 */
	public void setDefault(int index) {
		if(index > items.size() - 1){
			return;
		}
		scrollToOffset((int) items.get(index).getDistanceFromCenter());
	}

	public void setEnable(boolean enable) {
		enabled = enable;
	}

	public boolean isScrollEnabled() {
		return enabled;
	}

	/**
	 * Keeps contentHeight in step, so selection, visibility and the band lines follow the new
	 * count.
	 */
	public void setItemNumber(int num) {
		itemNumber = num;
		contentHeight = itemNumber * unitHeight;
	}

	public void setOnSelectListener(OnSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * items is never null, so an index out of range throws instead of returning "".
	 */
	public String getItemText(int index) {
		return items == null ? "" : items.get(index).text;
	}

	public boolean isTouching() {
		return touching;
	}

	private class WheelItem {
		public int index = 0;
		public String text = "";
		public int offsetX = 0;

		public int baseOffset = 0;
		public int scrollOffset = 0;

		public WheelItem() {

		}

		private TextPaint textPaint;
		private Rect textBounds;

		public void draw(Canvas canvas, int canvasWidth) {
			if (textPaint == null) {
				textPaint = new TextPaint();
				textPaint.setAntiAlias(true);
			}
			if (textBounds == null)
				textBounds = new Rect();

			if (isSelected()) {
				textPaint.setColor(selectedTextColor);

				// The size scales from normal toward selected as the row nears center; with 14,
				// 22, 32 px rows and 8 px off center it is 14 + 8 * 0.75 = 20.
				float distance = getDistanceFromCenter();
				if (!(distance > 0)) {
					distance = distance * -1;
				}
				float textSize = normalTextSize
						+ (selectedTextSize - normalTextSize)
						* (1 - distance / unitHeight);
				textPaint.setTextSize(textSize);
			} else {
				textPaint.setColor(normalTextColor);
				textPaint.setTextSize(normalTextSize);
			}

			// Ellipsizes a copy for drawing; text itself stays whole for getSelectedText and the
			// listeners.
			String shown = (String) TextUtils.ellipsize(text, textPaint, canvasWidth,
					TextUtils.TruncateAt.END);
			// This must run before isVisible, which reads the height of textBounds.
			textPaint.getTextBounds(shown, 0, shown.length(), textBounds);
			if (!isVisible()) {
				return;
			}

			// The baseline at row middle plus half the text height centers the glyphs vertically.
			canvas.drawText(shown, offsetX + viewWidth / 2 - textBounds.width()
					/ 2, baseOffset + scrollOffset + unitHeight / 2
					+ textBounds.height() / 2, textPaint);
		}

		public boolean isVisible() {
			// A row is hidden once its top passes the bottom edge or its baseline rises above the
			// top.
			if (baseOffset + scrollOffset > contentHeight) {
				return false;
			}
			if (baseOffset + scrollOffset + unitHeight / 2
					+ textBounds.height() / 2 < 0)
				return false;
			return true;
		}

		public boolean isSelected() {
			// A row is selected when its top or its bottom lies in the band, or when it spans the
			// band. The band is contentHeight/2 plus or minus (unitHeight/2 - 2), for example 66
			// to 94.
			if (baseOffset + scrollOffset >= contentHeight / 2 - unitHeight / 2
					+ 2
					&& baseOffset + scrollOffset <= contentHeight / 2
							+ unitHeight / 2 - 2
					|| (baseOffset + scrollOffset + unitHeight >= contentHeight
							/ 2 - unitHeight / 2 + 2 && baseOffset
							+ scrollOffset + unitHeight <= contentHeight / 2
							+ unitHeight / 2 - 2)
					|| (baseOffset + scrollOffset <= contentHeight / 2
							- unitHeight / 2 + 2 && baseOffset + scrollOffset
							+ unitHeight >= contentHeight / 2 + unitHeight / 2
							- 2))
				return true;
			else
				return false;
		}

		public void setScrollOffset(int offset) {
			scrollOffset = offset;
		}

		/**
		 * The pixels to add to this row's top to center it; a positive value means the row sits
		 * above center.
		 */
		public float getDistanceFromCenter() {
			return contentHeight / 2 - unitHeight / 2
					- (baseOffset + scrollOffset);
		}

		/**
		 * Any pending scrollOffset is dropped unless it is the value passed in, which is how
		 * callers commit a preview.
		 */
		public void scrollBy(int offset) {
			scrollOffset = 0;
			baseOffset += offset;
		}
	}
}
