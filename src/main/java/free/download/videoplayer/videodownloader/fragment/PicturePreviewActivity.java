/*
 * Shows one image in a zoomable PhotoView under the preview title, taking the image address from
 * the "item" string extra. onCreate installs the view_preview layout, which holds the pv view that
 * initViews loads the image into.
 */
package free.download.videoplayer.videodownloader.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseActivity;

import image.glide.ImageLoader;

public class PicturePreviewActivity extends BaseActivity {

  @BindView(R.id.pv)
  PhotoView pv;

  @Override
  public final void initViews() {
    setTitle(getString(R.string.preview));

    Intent intent = getIntent();
    // A missing extra gives null here, and that null is passed straight to the image loader.
    String item = intent.getStringExtra("item");
    ImageLoader.loadUrl(instance, pv, item);

    pv.setOnViewTapListener(new OnViewTapListener() {

      @Override
      public void onViewTap(ImageView view, float x, float y) {
      }
    });

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_preview);
  }
}
