/*
 * Click handler that opens a new WebMainFragment for a fixed URL with a fixed title, starts it
 * through the owning fragment, then closes that fragment's dialog.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

class  SampleVideoClickListener implements android.view.View.OnClickListener {

    public final   WebMainFragment  fragment;
    public SampleVideoClickListener(WebMainFragment webMainFragment) {
     fragment = webMainFragment ;
    }

    @Override
    public void onClick(View view) {
    
         WebMainFragment webMainFragment = WebMainFragment.newInstance("https://vimeo.com/241956364","google");
        fragment. startFragment(webMainFragment);   
          fragment.dialog.dismiss();
    }
}
