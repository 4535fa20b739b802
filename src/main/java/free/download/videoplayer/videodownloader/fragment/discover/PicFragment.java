/*
 * Lists the picture results passed in the "pic" argument and lets the user act on a selection.
 * initData shows that list in a FoundFileAdapter. clickView reads the adapter's selection and
 * clears it. It then either opens the confirm dialog and reports the items, or, when the daily
 * check fails, shows a limit popup. The dialog's positive button is handled by
 * PicDialogClickListener, and the popup's upgrade area by ProVipClickListener.
 */
package free.download.videoplayer.videodownloader.fragment.discover;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.OooOo_2;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.FoundFileAdapter;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.dialog.DownLimitPopup;

import java.util.ArrayList;
import java.util.List;

import app.model.DownloadInfo;

import ui.listener.ProVipClickListener;
import ui.listener.PicDialogClickListener;

import media.DownloadReporter;
import app.media.PrefsHelper;

public class PicFragment extends BaseSupportFragment {

    public FoundFileAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public List<DownloadInfo> pics;


    @OnClick
    public void clickView(View view) {
        if (view.getId() == R.id.bt_download) {
            // Read before the selection is cleared below; an empty result only shows a toast.
            ArrayList<DownloadInfo> selectedItems = adapter.getSelectedItems();
            if (selectedItems.isEmpty()) {
                showToast(getString(R.string.str_empty_select));
            } else {
                //取消所有选中
                adapter.selectedPositions.clear();
                adapter.notifyDataSetChanged();
                // When OooOo_2.OooO returns true, the daily limit is never consulted.
                boolean isVip = OooOo_2.OooO(App.getApp());
                //不是会员的时候，再去做是否可以下载的判断
                if (isVip) {
                    showConfirmDialog();
                    // show() does not block, so the report runs as soon as the dialog appears,
                    // before the user picks a button.
                    DownloadReporter.report(selectedItems);
                } else {
                    // A false result sends the user to the popup instead of the confirm dialog,
                    // and nothing is reported on that path.
                    boolean isCanDownload = PrefsHelper.checkDailyDownloadLimit();
                    if (!isCanDownload) {
                        DownLimitPopup popup = new DownLimitPopup(hostActivity);
                        popup.setPopupGravity(Gravity.CENTER);
                        LinearLayout layout = (LinearLayout) popup.findViewById(R.id.downlimit_open_pro);
                        // The listener is given this fragment and the popup it belongs to.
                        layout.setOnClickListener(new ProVipClickListener(this, popup));
                        popup.showPopupWindow();
                    } else {
                        showConfirmDialog();
                        DownloadReporter.report(selectedItems);
                    }
                }
            }
        }
    }

    /**
     * 显示确认下载弹出框
     */
    public final void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        // The negative button has no listener, so Cancel only closes the dialog.
        builder.setTitle(getString(R.string.download_confirm))
                .setPositiveButton(getString(R.string.download_now), new PicDialogClickListener(this))
                .setNegativeButton(getString(R.string.txt_cancel), null)
                .create()
                .show();
    }

    @Override
    public final void initData() {
        pics = (List<DownloadInfo>) getArguments().getSerializable("pic");
        //创建适配器对象
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        List<DownloadInfo> list = pics;
        // The argument list goes straight to the adapter, so it shows at once. VideoFragment
        // instead starts with an empty list and fills it later.
        adapter = new FoundFileAdapter(activity, list);
        adapter.setHasStableIds(true);
        adapter.setEmptyView(R.layout.empty_view_file, recyclerView);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover_pic, container, false);
    }
}
