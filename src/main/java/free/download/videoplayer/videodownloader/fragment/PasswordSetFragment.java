/*
 * Lets the user set, change or check an unlock pattern drawn on a PatternLockView. initData reads
 * the stored JSON under "pwd" and parses it into selectedDots with Gson. It then picks the title
 * and tip from whether a pattern exists and whether the "isVerify" argument is set, and registers
 * a listener whose onComplete drives the flow. A first draw is remembered, an equal second draw is
 * saved or accepted, and a mismatch shows an error. ClearLockTask wipes the view 500 ms after a
 * first draw, a confirmation or a mismatch.
 */
package free.download.videoplayer.videodownloader.fragment;

import utils.StringUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.andrognito.patternlockview.PatternLockView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseSupportFragment;
import free.download.videoplayer.videodownloader.fragment.video.PrivateSpaceFragment;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import logging.Logger;

import app.media.PrefsHelper;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

public class PasswordSetFragment extends BaseSupportFragment {
   @BindView(R.id.lockView)
   PatternLockView lockView;
   @BindView(R.id.box_tips)
   TextView tips;
   /**
    * Pattern the next draw is compared against, either parsed from the stored JSON or copied from
    * a first draw. Null means the next draw is taken as a new first pattern.
    */
   public List<PatternLockView.Dot> selectedDots;
   /**
    * Raw JSON read from the "pwd" preference. Empty means nothing is stored yet, which decides
    * whether a matching second draw gets saved.
    */
   public String savedPassword = "";
   /**
    * Set only when a pattern is stored and verify mode is off. The first matching draw then
    * discards the old pattern so a new one can be set.
    */
   public Boolean awaitingConfirm = false;
   /**
    * Copied from the "isVerify" argument. When true, a matching draw opens PrivateSpaceFragment
    * instead of going back.
    */
   public boolean verifyMode = false;

   /**
    * Each call creates a new Timer that runs ClearLockTask once after 500 ms. fragment.getClass()
    * throws NullPointerException for a null fragment before any timer starts.
    */
   public static void scheduleLockReset(PasswordSetFragment fragment) {
      fragment.getClass();
      (new Timer()).schedule(new ClearLockTask(fragment), 500L);
   }

   @Override
   public final void initData() {
      // getArguments() must be non-null. A missing "isVerify" key reads as false.
      this.verifyMode = this.getArguments().getBoolean("isVerify");
      String storedPattern = PrefsHelper.getStringPref("pwd");
      this.savedPassword = storedPattern;
      Object parsed = null;
      boolean emptyDocument = true;
      // Null and empty stored values both take the no-password branch below.
      if (!StringUtil.isEmpty(storedPattern == null ? null : storedPattern.toString())) {
         Gson gson = new Gson();
         String json = this.savedPassword;
         Type type = (new DotListType()).getType();

         // Parses the stored pattern the same way Gson.fromJson(String, Type) does
         if (json != null) {
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(stringReader);
            // Lenient mode is switched on only for the read and restored in finally. The
            // trailing-content check below therefore runs with the reader's original strictness.
            boolean oldLenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            try {
               // If peek hits end of input before the flag flips, the document is empty (for
               // example, whitespace only). The EOFException is then swallowed and parsed stays
               // null.
               jsonReader.peek();
               emptyDocument = false;
               parsed = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
            } catch (EOFException e) {
               if (!emptyDocument) {
                  throw new JsonSyntaxException(e);
               }
            } catch (IllegalStateException e) {
               throw new JsonSyntaxException(e);
            } catch (IOException e) {
               throw new JsonSyntaxException(e);
            } finally {
               jsonReader.setLenient(oldLenient);
            }

            // Only a non-null result is checked for leftover input. Text such as a valid array
            // followed by extra tokens fails with JsonIOException.
            if (parsed != null) {
               try {
                  if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                     throw new JsonIOException("JSON document was not fully consumed.");
                  }
               } catch (MalformedJsonException e) {
                  throw new JsonSyntaxException(e);
               } catch (IOException e) {
                  throw new JsonIOException(e);
               }
            }
         }

         // Stays null if the stored JSON is the literal null, so the first draw in this session is
         // treated as a new pattern.
         this.selectedDots = (List) parsed;
         if (this.verifyMode) {
            this.setTitle2(this.getString(R.string.text_password_set_fragment_190));
            this.tips.setText(R.string.text_password_set_fragment_150);
         } else {
            // Change flow: a correct draw of the old pattern is required before a new one can be
            // set.
            this.awaitingConfirm = true;
            this.setTitle2(this.getString(R.string.text_password_set_fragment_18f));
            this.tips.setText(R.string.text_password_set_fragment_155);
         }
      } else {
         // Nothing stored: the first draw starts a new pattern.
         this.setTitle2(this.getString(R.string.text_password_set_fragment_14d));
         this.tips.setText(R.string.text_password_set_fragment_150);
         this.awaitingConfirm = false;
      }

      // Only onComplete changes state; the other callbacks only log.
      PatternLockViewListener patternListener = new PatternLockViewListener() {
         @Override
         public final void onProgress(ArrayList pattern) {
            Logger.log("onStarted");
         }

         @Override
         public final void onCleared() {
            Logger.log("onCleared");
         }

         @Override
         public final void onStarted() {
            Logger.log("onStarted");
         }

         @Override
         public final void onComplete(ArrayList pattern) {
            Logger.log("onComplete");
            PasswordSetFragment fragment = PasswordSetFragment.this;
            List<PatternLockView.Dot> savedDots = fragment.selectedDots;
            // Example with nothing stored: draw A goes to the else branch and is remembered.
            // Drawing A again matches, with awaitingConfirm false and savedPassword empty, so A is
            // saved and the screen goes back.
            if (savedDots != null) {
               boolean mismatch = false;
               // Same reference counts as a match. Otherwise sizes are compared first, then
               // List.equals compares the elements in order.
               if (savedDots != pattern) {
                  if (savedDots.size() != pattern.size()) {
                     mismatch = true;
                  } else {
                     mismatch = !savedDots.equals(pattern);
                  }
               }

               if (mismatch) {
                  // With a stored pattern, the old pattern is kept and the user can retry. During
                  // setup the remembered first draw is dropped, so the next draw starts over.
                  if (!TextUtils.isEmpty(fragment.savedPassword)) {
                     fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment));
                  } else {
                     fragment.selectedDots = null;
                     fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_18d));
                  }

                  fragment.lockView.setViewMode(2);
                  PasswordSetFragment.scheduleLockReset(fragment);
               } else if (fragment.awaitingConfirm) {
                  fragment.selectedDots = null;
                  fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_14e));
                  PasswordSetFragment.scheduleLockReset(fragment);
                  fragment.awaitingConfirm = false;
                  fragment.savedPassword = "";
               } else {
                  // Saved only when no pattern was stored at load, or after a confirmed change
                  // cleared savedPassword.
                  if (TextUtils.isEmpty(fragment.savedPassword)) {
                     Gson gson = new Gson();
                     List<PatternLockView.Dot> dots = fragment.selectedDots;
                     String json;
                     if (dots == null) {
                        JsonNull jsonNull = JsonNull.INSTANCE;
                        StringWriter stringWriter = new StringWriter();

                        try {
                           gson.toJson(jsonNull, gson.newJsonWriter(stringWriter));
                        } catch (IOException e) {
                           throw new RuntimeException(e);
                        }

                        json = stringWriter.toString();
                     } else {
                        // The list is serialized using its runtime class.
                        Class dotsClass = dots.getClass();
                        StringWriter stringWriter = new StringWriter();

                        try {
                           JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
                           gson.toJson(dots, dotsClass, jsonWriter);
                        } catch (IOException e) {
                           throw new JsonIOException(e);
                        }

                        json = stringWriter.toString();
                     }

                     SharedPreferences.Editor editor = App.getApp().getSharedPreferences("settingFile", Context.MODE_PRIVATE).edit();
                     editor.putString("pwd", json);
                     // commit writes synchronously, so the pattern is stored before the screen
                     // changes below.
                     editor.commit();
                     fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_14f));
                  } else if (fragment.verifyMode) {
                     fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_191));
                  }

                  // Verify mode opens the private space after any match that reaches here. Set
                  // mode returns to the previous screen.
                  if (fragment.verifyMode) {
                     PrivateSpaceFragment privateSpaceFragment = new PrivateSpaceFragment();
                     fragment.startFragment(privateSpaceFragment);
                  } else {
                     fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_14f));
                     fragment.goBack();
                  }
               }
            } else {
               // A copy is kept rather than the listener's list, so the remembered first draw does
               // not share the caller's list.
               fragment.selectedDots = new ArrayList<PatternLockView.Dot>();
               fragment.selectedDots.addAll(pattern);
               fragment.tips.setText(fragment.getString(R.string.text_password_set_fragment_14c));
               PasswordSetFragment.scheduleLockReset(fragment);
            }
         }
      };
      // The listener is added directly to the view's list, so each initData call registers one
      // more listener.
      this.lockView.patternListeners.add(patternListener);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_password_set, container, false);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Restores one status bar colour on leaving. onResume sets this screen's colour again on
      // return.
      StatusBarCompat.setStatusBarColor(this.hostActivity, this.getResources().getColor(R.color.color_password_set_fragment_118));
   }

   @Override
   public final void onResume() {
      super.onResume();
      StatusBarCompat.setStatusBarColor(this.hostActivity, this.getResources().getColor(R.color.color_password_set_fragment));
   }
}
