/*
 * Searches stored video history by keyword and lists the matches. On view setup the keyboard is
 * opened on the search field. initData builds an initially empty adapter with an empty-state
 * layout and attaches the item and editor-action listeners. A search can start from a click or
 * from the editor-action listener. It queries the database with the keyword and replaces the
 * adapter's data. The result also becomes the inherited selectedVideos list.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoBean;

import app.listeners.SearchItemClickListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchListListener;

public class VideoSearchFragment extends BaseVideoFragment {

    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.click_view_view_1fb)
    EditText etKey;
    @BindView(R.id.recycler_view_video)
    RecyclerView recyclerViewVideo;

    public VideoListAdapter searchAdapter;

    public VideoSearchFragment() { }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_search, container, false);
    }

    @Override
    public final void onViewInitialized(Bundle savedInstanceState) {
        super.onViewInitialized(savedInstanceState);
        // The keyboard is requested after the base class finishes its view setup.
        showKeyboard(etKey);
    }

    @Override
    public final void initData() {
        // The adapter starts empty, so the empty-state layout shows until the first search returns
        // rows.
        searchAdapter = new VideoListAdapter(new ArrayList<>(), false);
        searchAdapter.listItemListener = new SearchListListener(this);

        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAdapter.setHasStableIds(true);
        // The empty view is attached to recyclerViewVideo before setAdapter, and it shows whenever
        // the data is empty, including after a search with no matches.
        searchAdapter.setEmptyView(R.layout.fragment_web_history, recyclerViewVideo);

        recyclerViewVideo.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        etKey.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @OnClick({R.id.click_view_view_151, R.id.click_view_view_141})
    public void clickView(View view){
        switch (view.getId()) {
            case R.id.click_view_view_151:
                search();
                break;
            case R.id.click_view_view_141:
                // Clearing the text leaves the current results on screen; only a new search
                // replaces them.
                etKey.setText("");
                break;
        }
    }

    public final void search(){
        String key = etKey.getText().toString();
        // An empty keyword does nothing, and the keyboard stays open.
        if(!TextUtils.isEmpty(key)){
            hideKeyboard();
            // The keyword is wrapped in SQL LIKE wildcards, so "cat" becomes "%cat%" and matches
            // anywhere in the searched text. A "%" or "_" typed by the user also acts as a
            // wildcard.
            List<VideoBean> result = VideoDatabase.getInstance().historyDao().queryByKeyword("%" + key + "%");
            selectedVideos = result;
            // The cast needs the DAO to return an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            searchAdapter.setNewData((ArrayList<VideoBean>) result);
        }
    }

}
