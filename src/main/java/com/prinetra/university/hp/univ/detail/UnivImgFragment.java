/*
 * Shows a university's photo grid, loading image URLs page by page from a remote endpoint and
 * appending them to a list that the grid adapter reads. onCreateView inflates the layout once and
 * reuses it later, so setup and the first load run only on the first call. Pull-to-refresh and the
 * layout's refresh click reset page to 1 and reload, while load-more and scrolling to the bottom
 * fetch the next page. loadImages runs a BackgroundTask whose fetch requests and parses the
 * response and whose onResult updates the shared imageUrls list, the page counter and whether the
 * grid or the tip bar is shown. Tapping an image opens a viewer with the URL list, current page
 * and total count.
 */
package com.prinetra.university.hp.univ.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.adapter.ImageGridAdapter2;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.picture.ImageViewActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivImgFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    private View rootView;
    /**
     * Set true only when the root view is first inflated; it gates initIfNeeded so views,
     * listeners and the first load are set up once.
     */
    private boolean needsInit;
    private String emptyTip;

    @Bind(R.id.imgSv) PullToRefreshScrollView imgSv;
    /**
     * Next page number to request; 1 means a fresh load that clears the list, and onResult
     * increments it after each successful load.
     */
    private int page = 1;
    private String univId;
    @Bind(R.id.refresh_view) PullToRefreshLayout mLayout;
    @Bind(R.id.tipBar) LinearLayout tipBar;
    /**
     * The same list instance is given to the adapter and to the viewer intent, so it is cleared
     * and appended in place rather than replaced.
     */
    private ArrayList<String> imageUrls;
    private ImageGridAdapter2 imageAdapter;
    @Bind(R.id.imgGv) GridView mImgGrid;
    /**
     * Total image count reported by the server, compared against the list size to decide when
     * pull-up loading stops.
     */
    private int totalCount;
    @Bind(R.id.tipTv)TextView tipTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            univId = getArguments().getString("cid");
        }
        // rootView survives view recreation, so the grid, list and page state are kept and only
        // the first call inflates and loads.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.univ_envir, container, false);
            needsInit = true;
            initIfNeeded();
        }

        // A reused rootView may still be attached to its previous container; detaching it first
        // avoids the IllegalStateException thrown when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    protected void initIfNeeded() {
        if (needsInit) {
            initViews();
            bindListeners();
            loadImages();
        }
    }

    private void initViews() {
        // Binding must come first because the following lines use mImgGrid.
        ButterKnife.bind(this, rootView);
        // The empty message is a format string with the image label inserted as its argument.
        emptyTip = getString(R.string.empty,getString(R.string.univ_img));
        imageUrls = new ArrayList<String>();
        imageAdapter = new ImageGridAdapter2(getActivity(), imageUrls);
        mImgGrid.setAdapter(imageAdapter);
    }

    private void bindListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restarting from page 1 makes loadImages clear the grid and re-enable pull-up
                // before fetching.
                page = 1;
                loadImages();
            }
        });
        imgSv.setOnScrolledListener(new PullToRefreshScrollView.OnScrollListener() {

            @Override
            public void onScrolled() {
                super.onScrolled();
                // Only once the scroll view reaches its bottom is the layout asked to auto-load
                // the next page.
                if (imgSv.isAtBottom()) {
                    mLayout.autoLoad();
                }
            }
        });
        mImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ImageViewActivity.class);
                // The tapped grid position is sent as "id"; page is already the next page to load,
                // since onResult increments it after each success, so after pages 1 and 2 it is 3.
                intent.putExtra("id", position);
                intent.putExtra("page", page);
                intent.putExtra("cid", univId);
                intent.putExtra("all_count", totalCount);
                intent.putStringArrayListExtra("urls", imageUrls);
                startActivity(intent);
            }
        });
    }

    private void loadImages() {
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {
            // emptyResult is set only when page 1 returns no images; parsedUrls holds the latest
            // response's URLs and stays null when there were none.
            private boolean emptyResult;
            private  String[] parsedUrls;
            @Override
            public Boolean fetch() throws JSONException {
                String url = "http://www.univ-guide.example/yd/v3college/xyfg?cid=" + univId +
                        "&page=" + page;
                DialogUtils.logDebug("UnivImgFragment", "url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("UnivImgFragment", "json:" + json);
                boolean x = true;
                JSONObject obj = new JSONObject(json);
                String code = obj.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = obj.getJSONObject("extraData");
                    String jsonInfo = extraData.get("info").toString();
                    DialogUtils.logDebug("UnivImgFragment", "info:" + jsonInfo);
                    // The server signals no images with info "[]" or any text containing "false";
                    // on a later page this still counts as success, so page advances and nothing
                    // is appended.
                    if ("[]".equals(jsonInfo) || jsonInfo.contains("false")) {
                        if (page == 1) {
                            emptyResult = true;
                        }
                        x = true;
                    } else {
                        totalCount = extraData.getInt("count");
                        // strip brackets, quotes and backslashes from the JSON array, then split into URLs
                        parsedUrls = jsonInfo.replaceAll("\\[|\\]|\"|\\\\", "").split(",");
                        x = true;
                    }
                } else if ("9001".equals(code)){
                    // Code 9001 is passed to handleErrorCode; returning false fails the load in
                    // onResult.
                    handleErrorCode("9001", null);
                    x = false;
                } else {
                    // Any other code fails the load without showing a message.
                    x = false;
                }
                return x;
            }
            @Override
            public void onResult(Boolean  r) {


                // On failure of page 1 the whole list is cleared, while later pages keep what is
                // loaded; 1 marks failure here, 0 marks success and 2 marks an exception.
                if(!r) {
                    if (page == 1) {
                        imageUrls.clear();
                    }
                    mLayout.refreshFinish(1);
                }else {

                    mLayout.refreshFinish(0);
                    // page advances only on success, so a failed load-more asks for the same page
                    // again.
                    page++;

                    // The null check covers responses with no images, where parsedUrls was never
                    // assigned and nothing is added.
                    for(int i = 0; parsedUrls != null && i < parsedUrls.length; i++){
                        imageUrls.add(parsedUrls[i]);
                    }
                    if (emptyResult) {
                        mImgGrid.setVisibility(View.GONE);
                        tipBar.setVisibility(View.VISIBLE);
                        tipTv.setText(emptyTip);
                    } else {
                        mImgGrid.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                    // Once the list holds every image the server counted, pull-up is turned off;
                    // with count 24 this happens after the loaded pages add up to 24 URLs, and a
                    // page-1 load turns it back on.
                    if(totalCount == imageUrls.size()){
                        imgSv.setCanPullUp(false);
                    }
                }
                    // Runs after both branches so the grid reflects a cleared list as well as an
                    // extended one.
                    imageAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Exception e) {

                // The refresh animation is finished with the exception status before the base
                // handler deals with the error.
                mLayout.refreshFinish(2);
                super.onError(e);
            }
        };
        // A loading indicator is shown only while the grid is empty, so a load-more over existing
        // images shows none.
        if (imageUrls.isEmpty()) {
            task.setShowLoading(true);
        } else {
            task.setShowLoading(false);
        }
        // A page-1 load clears the grid before the request starts and re-enables the pull-up that
        // a complete earlier load may have disabled.
        if(1 == page){
            imageUrls.clear();
            imageAdapter.notifyDataSetChanged();
            imgSv.setCanPullUp(true);
        }
        task.start();
    }
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        loadImages();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page is not reset here; it already points at the page after the last one loaded.
        loadImages();
    }
}
