/*
 * Loads vector path data from a raw XML resource in the background and draws the outlines scaled
 * to the view's width. loadRegion parses each path element off the main thread, builds a Path for
 * it and the union of their bounds, then hands both to the main thread, where they replace regions
 * and bounds. onMeasure then sizes the view to the bounds' aspect ratio and onDraw maps the bounds
 * onto that area. A newer load or window detachment disposes a pending load.
 */
package com.prinetra.university.plugwidget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import com.prinetra.university.plugwidget.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RegionView extends View {
    private Paint paint = new Paint();
    /**
     * Filled only on the main thread; while empty, the view measures as 0 by 0 and draws nothing.
     */
    private List<RegionShape> regions = new ArrayList<>();
    /**
     * Union of all path bounds in the resource's own coordinates; null until a load with at least
     * one path succeeds.
     */
    private RectF bounds;
    private Disposable loadDisposable;
    public RegionView(Context context) {
        this(context, null);
    }

    public RegionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RegionView);

        // A missing attribute yields -1, which loadRegion treats as clearing the view.
        int regionId = ta.getResourceId(R.styleable.RegionView_regionId, -1);

        ta.recycle();
        loadRegion(regionId);
    }

    private void disposeLoad() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    private void clearRegions() {
        regions.clear();
        bounds = null;
    }

    public void loadRegion(final int regionId) {
        // Cancels any earlier load so its results can no longer overwrite these.
        disposeLoad();
        if (regionId <= 0) {
            clearRegions();
            requestLayout();
            invalidate();
            return;
        }
        // Parsing fills these locals on the I/O thread; they reach the fields only in onNext on
        // the main thread, so drawing never sees a half-built list.
        final List<RegionShape> loaded = new ArrayList<>();
        final RectF[] loadedBounds = new RectF[1];
        loadDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(regionId);
                emitter.onComplete();
            }
        }).map(new Function<Integer, String>() {
            @SuppressLint("RestrictedApi")
            @Override
            public String apply(Integer integer) throws Exception {
                InputStream is = getResources().openRawResource(regionId);
                Document doc;
                try {
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    doc = db.parse(is);
                } finally {
                    is.close();
                }
                Element docEle = doc.getDocumentElement();

                NodeList pathList = docEle.getElementsByTagName("path");
                // With no path elements loadedBounds stays unset, so bounds becomes null and the
                // view collapses to 0 by 0.
                if (pathList.getLength() <= 0) {
                    return "";
                }

                float maxLeft = -1f;
                float maxTop = -1f;
                float maxRight = -1f;
                float maxBottom = -1f;
                for (int i = 0; i < pathList.getLength(); i++) {
                    Element element = (Element) pathList.item(i);

                    String pathData = element.getAttribute("android:pathData");
                    Path path = PathParser.createPathFromPathData(pathData);
                    RegionShape region = new RegionShape();
                    region.setPath(path);
                    loaded.add(region);

                    RectF rect = new RectF();
                    region.getPath().computeBounds(rect, true);
                    // The first path seeds the union and later ones only widen it, e.g. bounds
                    // (10,10,50,50) and (0,20,40,80) give (0,10,50,80).
                    if (i == 0) {
                        maxLeft = rect.left;
                        maxTop = rect.top;
                        maxRight = rect.right;
                        maxBottom = rect.bottom;
                    } else {
                        maxLeft = Math.min(rect.left, maxLeft);
                        maxTop = Math.min(rect.top, maxTop);
                        maxRight = Math.max(rect.right, maxRight);
                        maxBottom = Math.max(rect.bottom, maxBottom);
                    }
                }
                loadedBounds[0] = new RectF(maxLeft, maxTop, maxRight, maxBottom);
                return "";
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        clearRegions();
                        regions.addAll(loaded);
                        bounds = loadedBounds[0];
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after onNext has swapped in the new data, so measurement and
                        // drawing see it; a failed load goes to the error consumer instead and
                        // triggers neither.
                        requestLayout();
                        invalidate();
                    }
                });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending load from touching the view after it leaves the window.
        disposeLoad();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width check also guards the divisions by bounds.width() below.
        if (regions.isEmpty() || bounds == null || bounds.width() <= 0) {
            return;
        }
        // Translating by the bounds' origin and then scaling about it maps a path point p to (p -
        // origin) * scale, e.g. left 50, width 400 and view width 800 put x 250 at 400.
        canvas.translate(-bounds.left,-bounds.top);
        float scaleRate = getMeasuredWidth()/bounds.width();
        float scaleRate2 = getMeasuredWidth()/bounds.width();
        canvas.scale(scaleRate, scaleRate2,bounds.left,bounds.top);
        for(RegionShape region : regions) {
            paint.setStrokeWidth(2);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(region.getPath(), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (regions.isEmpty()||bounds == null || bounds.width() <= 0) {
            // With nothing to show the view takes no space, whatever the parent's specs.
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height keeps the bounds' aspect ratio: bounds 400 by 300 at width 800 give 600.
        int height = (int) (width * bounds.height() / bounds.width());

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Holds one parsed outline; the view only reads its path.
     */
    public static class RegionShape {
        private Path path;

        public Path getPath() {
            return path;
        }

        public void setPath(Path path) {
            this.path = path;
        }
    }
}
