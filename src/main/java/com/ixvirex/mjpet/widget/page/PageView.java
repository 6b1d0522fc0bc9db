package com.ixvirex.mjpet.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The page area of the reader (activity_read). It lays a chapter's text out into pages with its
 * paint's text size and line spacing and draws the current page. A tap on the left or right third,
 * or a horizontal swipe, turns the page; a tap in the middle is reported as a centre click. Going
 * past the first or last page asks the listener for the previous or next chapter.
 */
public class PageView extends View {

    /**
     * What the reader hears from the page area.
     */
    public interface OnPageListener {
        void onCenterClick();

        /**
         * index is 0-based; count is at least 1 once the chapter is laid out.
         */
        void onPageChange(int index, int count);

        void onPrevChapter();

        void onNextChapter();
    }

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<List<String>> pages = new ArrayList<>();
    private final int padding;
    private final int touchSlop;
    private float lineSpacing = 1.5f;
    private String text = "";
    private int pageIndex;
    /** Where to open the chapter once it is laid out: 0 is the first page, 1 the last. */
    private float position;
    private float downX;
    private OnPageListener listener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 16 dp in pixels; for example, density 3 gives 48 px.
        padding = (int) (16 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setColor(0xFF333333);
        // scaledDensity makes the size follow the user's font scale.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnPageListener(OnPageListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a chapter: its title as the first line, then its text. position 0 opens the first
     * page, 1 the last, values between open the page at that share of the chapter.
     */
    public void setChapter(String title, String content, float position) {
        // The "\n" makes the title its own paragraph. A null title or content becomes empty.
        this.text = (title == null ? "" : title) + "\n" + (content == null ? "" : content);
        this.position = position;
        // When the view has no size yet, layoutPages returns at once and onSizeChanged lays the
        // chapter out later at this position.
        layoutPages();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    /** Text size in pixels; the chapter is laid out again on the same share of the text. */
    public void setTextSize(float px) {
        paint.setTextSize(px);
        relayout();
    }

    /** Line height as a multiple of the font spacing. */
    public void setLineSpacing(float multiplier) {
        lineSpacing = multiplier;
        relayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        relayout();
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** The share of the chapter read, 0 on the first page and 100 on the last. */
    public int getProgress() {
        // Example: with 5 pages, index 2 gives 2 * 100 / 4 = 50. With one page it returns 0
        // without dividing by zero.
        return pages.size() <= 1 ? 0 : pageIndex * 100 / (pages.size() - 1);
    }

    public boolean nextPage() {
        // false on the last page, so turn asks the listener for the next chapter.
        if (pageIndex >= pages.size() - 1) {
            return false;
        }
        pageIndex++;
        onPageChanged();
        return true;
    }

    public boolean prevPage() {
        if (pageIndex <= 0) {
            return false;
        }
        pageIndex--;
        onPageChanged();
        return true;
    }

    private void relayout() {
        // Keeps the current share of the text. For example, index 3 of 7 pages gives 3 / 6 = 0.5.
        // With one page or none, the last position stays.
        if (pages.size() > 1) {
            position = (float) pageIndex / (pages.size() - 1);
        }
        layoutPages();
    }

    /**
     * Breaks every paragraph into lines that fit the width and fills pages with as many lines as
     * fit the height. Waits for the view's size when it has none yet.
     */
    private void layoutPages() {
        int width = getWidth() - 2 * padding;
        int height = getHeight() - 3 * padding;
        // With no size, pages, pageIndex and position are left as they were.
        if (width <= 0 || height <= 0) {
            return;
        }
        // At least one line per page, even when a line is taller than the area. For example, a
        // height of 1000 with font spacing 24 and multiplier 1.5 gives 27 lines.
        int linesPerPage = Math.max(1, (int) (height / (paint.getFontSpacing() * lineSpacing)));
        pages.clear();
        List<String> page = new ArrayList<>();
        // split drops trailing empty strings, and an empty paragraph adds no line, so blank lines
        // between paragraphs are not kept.
        for (String paragraph : text.split("\n")) {
            // A paragraph of spaces only becomes empty and takes no line.
            paragraph = paragraph.replaceAll("\\s+$", "");
            int start = 0;
            while (start < paragraph.length()) {
                // At least one character per line, so the loop always advances even when not one
                // character fits the width.
                int count = Math.max(1, paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                page.add(paragraph.substring(start, start + count));
                start += count;
                if (page.size() == linesPerPage) {
                    pages.add(page);
                    page = new ArrayList<>();
                }
            }
        }
        // There is always at least one page, empty when there is no text, so pageIndex 0 is valid.
        if (!page.isEmpty() || pages.isEmpty()) {
            pages.add(page);
        }
        // position 0 gives the first page and 1 the last. For example, 0.5 of 5 pages gives
        // round(2.0) = 2.
        pageIndex = Math.round(position * (pages.size() - 1));
        onPageChanged();
    }

    private void onPageChanged() {
        invalidate();
        if (listener != null) {
            listener.onPageChange(pageIndex, pages.size());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the time before the first layout, when pages is empty.
        if (pageIndex >= pages.size()) {
            return;
        }
        float lineHeight = paint.getFontSpacing() * lineSpacing;
        // ascent is negative, so subtracting it puts the top of the first line's glyphs at the
        // padding.
        float y = padding - paint.ascent();
        for (String line : pages.get(pageIndex)) {
            canvas.drawText(line, padding, y, paint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A swipe must move more than three touch slops. A swipe to the left (dx < 0) goes
            // forward.
            if (Math.abs(dx) > touchSlop * 3) {
                turn(dx < 0);
            } else if (event.getX() < getWidth() / 3f) {
                turn(false);
            } else if (event.getX() > getWidth() * 2 / 3f) {
                turn(true);
            } else if (listener != null) {
                listener.onCenterClick();
            }
        }
        // Returning true, including on ACTION_DOWN, is what makes the matching ACTION_UP arrive.
        return true;
    }

    private void turn(boolean next) {
        boolean turned = next ? nextPage() : prevPage();
        // The chapter callbacks fire only when no page could be turned in that direction.
        if (!turned && listener != null) {
            if (next) {
                listener.onNextChapter();
            } else {
                listener.onPrevChapter();
            }
        }
    }
}
