/*
 * Reacts to download callbacks for a portrait banner view. Each callback looks up the view through
 * one of the static getters, and most of them then refresh the view's interaction layout through
 * DebugLogger. The start, pause and error messages come from parts of the shared short array.
 * Progress is logged with its number and may be pushed to the view's progress bar. Completion
 * wraps the view's ad info in a StartCommand and hands it, with the view's presenter, to
 * ArrayStringHelper.execute. Every getter returns either its value or null, depending on the sign
 * of a key read from another class, so any lookup can yield null.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.widget.ProgressBar;

import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Holds only the banner view it was built with. The callbacks reach that view through
 * getBannerView, not through the field itself.
 */
class BannerDownloadListener implements DownloadPresenter.TaskInfo {
   /**
    * Shared by onDownloadStart, onDownloadProgress, onDownloadPause and onDownloadError. Each reads its own part with its own
    * offset and key arguments, so those arguments must change together with these contents.
    */
   private static final short[] encodedData =
         new short[]{
            (short) 866,
            (short) 869,
            (short) 888,
            (short) 895,
            (short) 874,
            (short) 871,
            (short) 871,
            (short) 811,
            (short) 888,
            (short) 894,
            (short) 872,
            (short) 872,
            (short) 878,
            (short) 888,
            (short) 888,
            (short) 2537,
            (short) 2540,
            (short) 2552,
            (short) 2557,
            (short) 2536,
            (short) 2553,
            (short) 2520,
            (short) 2547,
            (short) 2539,
            (short) 2546,
            (short) 2544,
            (short) 2547,
            (short) 2555,
            (short) 2542,
            (short) 2553,
            (short) 2543,
            (short) 2543,
            (short) 2470,
            (short) 551,
            (short) 544,
            (short) 573,
            (short) 570,
            (short) 559,
            (short) 546,
            (short) 546,
            (short) 622,
            (short) 552,
            (short) 559,
            (short) 551,
            (short) 546,
            (short) 1205,
            (short) 1214,
            (short) 1190,
            (short) 1215,
            (short) 1213,
            (short) 1214,
            (short) 1200,
            (short) 1205,
            (short) 1172,
            (short) 1187,
            (short) 1187,
            (short) 1214,
            (short) 1187
         };
   /**
    * Set once in the constructor and read only by getBannerView.
    */
   final PortraitBannerView bannerView;

   BannerDownloadListener(PortraitBannerView view) {
      this.bannerView = view;
   }

   @Override
   public void onDownloadStart() {
      PortraitBannerView view = null;
      // The loop starts from this state and each case names the next one. view, message and data
      // start null and are set by other cases, so the dispatcher must reach the fetching cases
      // before the log and layout steps that use them.
      String state = "\u06e4\u06e0\u06e4";
      String message = null;
      short[] data = null;

      // Each step is selected by the dispatcher's value for the current state string.
      while (true) {
         switch (StateDispatcher.stateOf(state)) {
            case 1747868:
               state = "\u06e0\u06e7\u06e1";
               // Reads the first part from position 0 with count 15. The starts 0, 15, 33 and 45
               // used across the callbacks each add the previous count (15, 18, 12), so with the
               // last count of 13 the four parts cover all 58 entries.
               message = StringDecoder.decode(data, 0, 15, 779);
               break;
            case 1748797:
               state = "\u06e2\u06e7\u06e1";
               view = getBannerView(this);
               break;
            case 1749820:
               DebugLogger.updateInteractionLayout(view);
               state = "\u06e4\u06e5\u06e3";
               break;
            case 1751528:
               state = "\u06e0\u06e6\u06e2";
               data = getEncodedData();
               break;
            // This is the only exit; a state that never maps to this value keeps the loop running.
            case 1751682:
               return;
            // Any state value not listed above lands here and logs message, which is still null if
            // the decode case has not run yet.
            default:
               DebugLogger.log(message);
               state = "\u06e1\u06e5\u06e1";
         }
      }
   }

   @Override
   public void onDownloadProgress(int progress) {
      StringBuilder builder = new StringBuilder();
      // The prefix is the 18 entries from position 15 to 32 of the shared array.
      StringAppender.append(builder, BooleanJsonReader.readRange(getEncodedData(), 15, 18, 2460));
      ParcelIntReader.appendInt(builder, progress);
      DebugLogger.log(BuilderToString.build(builder));
      // Progress of 10 or less is only logged. For example, 10 writes the log line and leaves the
      // bar alone, while 11 also sets the bar.
      if (progress > 10) {
         // getBannerView and getProgressBar can each return null, and either null is passed on as
         // it is.
         DebugLogger.setProgress(getProgressBar(getBannerView(this)), progress);
      }
   }

   @Override
   public void onDownloadComplete() {
      DownloadPresenter.StartCommand command = null;
      AdInfo adInformation = null;
      // The cases read the view, its presenter and its ad info, wrap the ad info in a
      // StartCommand, refresh the layout and return. command and downloadPresenter start null, so
      // the execute call in default uses whatever the earlier cases have set by then.
      String state = "\u06e8\u06e8\u06e2";
      PortraitBannerView portraitBannerView = null;
      DownloadPresenter downloadPresenter = null;

      while (true) {
         switch (StateDispatcher.stateOf(state)) {
            case 1746904:
               state = "\u06df\u06e7\u06df";
               portraitBannerView = getBannerView(this);
               break;
            case 1746935:
               state = "\u06e0\u06e4\u06e0";
               downloadPresenter = getDownloadPresenter(portraitBannerView);
               break;
            case 1747804:
               state = "\u06e7\u06e4\u06e2";
               adInformation = getAdInfo(portraitBannerView);
               break;
            case 1749601:
               DebugLogger.updateInteractionLayout(portraitBannerView);
               state = "\u06df\u06e6\u06df";
               break;
            case 1751524:
               return;
            case 1754533:
               command = new DownloadPresenter.StartCommand(adInformation);
               state = "\u06e7\u06e5\u06e8";
               break;
            // Repeats the lookup from the first case, so portraitBannerView is filled whichever of
            // the two cases the dispatcher reaches.
            case 1755618:
               state = "\u06e2\u06e0\u06df";
               portraitBannerView = getBannerView(this);
               break;
            // Every state value not listed above runs execute, and then moves to the next state.
            default:
               ArrayStringHelper.execute(downloadPresenter, command);
               state = "\u06e4\u06e0\u06e0";
         }
      }
   }

   @Override
   public void onDownloadPause() {
      PortraitBannerView view = null;
      // Follows the same pattern as onDownloadStart. Here the decode step sits in default and the
      // log step has its own case.
      String state = "\u06e5\u06e4\u06e6";
      String message = null;
      short[] data = null;

      while (true) {
         switch (StateDispatcher.stateOf(state)) {
            case 1746812:
               return;
            case 1746909:
               state = "\u06e1\u06e2\u06e8";
               view = getBannerView(this);
               break;
            case 1748711:
               DebugLogger.updateInteractionLayout(view);
               state = "\u06df\u06e3\u06e0";
               break;
            case 1752615:
               state = "\u06e3\u06e0\u06e5";
               data = getEncodedData();
               break;
            case 1752617:
               DebugLogger.log(message);
               state = "\u06df\u06e6\u06e4";
               break;
            default:
               // Decodes the 12 entries from position 33 to 44.
               message = ActionDispatcher.decode(data, 33, 12, 590);
               state = "\u06e5\u06e4\u06e8";
         }
      }
   }

   @Override
   public void onDownloadCancel() {
      // Unlike the other callbacks, this one only updates the interaction layout and logs nothing.
      DebugLogger.updateInteractionLayout(getBannerView(this));
   }

   @Override
   public void onDownloadError() {
      PortraitBannerView view = null;
      // Follows the same pattern again, with the view lookup placed in default.
      String state = "\u06e0\u06e0\u06e8";
      String message = null;
      short[] data = null;

      while (true) {
         switch (StateDispatcher.stateOf(state)) {
            case 1747688:
               state = "\u06e4\u06e8\u06e8";
               data = getEncodedData();
               break;
            case 1751780:
               state = "\u06e7\u06e5\u06e5";
               // Decodes the last 13 entries, from position 45 to 57, which ends exactly at the
               // end of the array.
               message = ActionDispatcher.decode(data, 45, 13, 1233);
               break;
            case 1754533:
               return;
            case 1754567:
               DebugLogger.log(message);
               state = "\u06df\u06e7\u06e3";
               break;
            case 1755373:
               DebugLogger.updateInteractionLayout(view);
               state = "\u06e7\u06e4\u06e2";
               break;
            default:
               state = "\u06e8\u06e0\u06e5";
               view = getBannerView(this);
         }
      }
   }

   // Returns the banner view only when the key check passes, otherwise null.
   public static PortraitBannerView getBannerView(Object listener) {
      int key = AdInfoUtils.key();
      // The XOR maps each state to a case. 1616^1633 is 49. There a negative key moves to 1709,
      // and 1709^1633 is 204, which returns the view. Any other key moves to 1678, and 1678^1633
      // is 239, which returns null. So key -1 gives the view and key 0 gives null.
      int state = 1616;

      while (true) {
         switch (state ^ 1633) {
            case 49:
               if (key < 0) {
                  state = 1709;
                  break;
               }
               state = 1678;
               break;
            case 204:
               // Throws ClassCastException if listener is not a BannerDownloadListener.
               return ((BannerDownloadListener) listener).bannerView;
            case 239:
               return null;
         }
      }
   }

   /**
    * Same state walk as getBannerView, but the view is used only when key <= 0. A positive key
    * gives null.
    */
   public static ProgressBar getProgressBar(Object view) {
      int key = StringAppender.key();
      int state = 1616;

      while (true) {
         switch (state ^ 1633) {
            case 49:
               // Unlike getBannerView, a key of 0 also reaches case 204 here.
               if (key <= 0) {
                  state = 1709;
                  break;
               }
               state = 1678;
               break;
            case 204:
               // If view is null the cast still succeeds, and getDownloadProgressBar receives
               // null.
               return PortraitBannerView.getDownloadProgressBar(((PortraitBannerView) view));
            case 239:
               return null;
         }
      }
   }

   /**
    * Reads the presenter only when key <= 0. A positive key gives null.
    */
   public static DownloadPresenter getDownloadPresenter(Object view) {
      int key = AdViewUtils.key();
      int state = 1616;

      while (true) {
         switch (state ^ 1633) {
            case 49:
               if (key <= 0) {
                  state = 1709;
                  break;
               }
               state = 1678;
               break;
            case 204:
               // A direct field read, so a null view throws NullPointerException here.
               return ((PortraitBannerView) view).downloadPresenter;
            case 239:
               return null;
         }
      }
   }

   /**
    * Uses the JsonStringReader key with the same 49, then 204 or 239, walk as getBannerView. A
    * negative key returns the view's ad info, and zero or above returns null.
    */
   public static AdInfo getAdInfo(Object view) {
      int key = JsonStringReader.key();
      int state = 1616;

      while (true) {
         switch (state ^ 1633) {
            case 49:
               if (key < 0) {
                  state = 1709;
                  break;
               }
               state = 1678;
               break;
            case 204:
               return PortraitBannerView.getAdInfo(((PortraitBannerView) view));
            case 239:
               return null;
         }
      }
   }

   /**
    * The test runs the other way from the other getters. A positive ApkInfoSerializer key returns
    * the shared array, and zero or below returns null, which the decode calls in the callbacks
    * then receive.
    */
   public static short[] getEncodedData() {
      int key = ApkInfoSerializer.key();
      int state = 1616;

      while (true) {
         switch (state ^ 1633) {
            case 49:
               if (key > 0) {
                  state = 1709;
                  break;
               }
               state = 1678;
               break;
            case 204:
               return BannerDownloadListener.encodedData;
            case 239:
               return null;
         }
      }
   }
}
