package app.tips;

import androidx.lifecycle.LiveData;

import app.meditation.entity.DeviceHelpTipEntity;

import f.u.h0;
import f.u.u0;

/**
 * Holds the latest tip passed to postTip; tip exposes that same object as read-only LiveData.
 */
public final class TipViewModel extends u0 {
   public final h0<DeviceHelpTipEntity> tipSource = new h0<>();
   public final LiveData<DeviceHelpTipEntity> tip;

   public final LiveData<DeviceHelpTipEntity> getTip() {
      return this.tip;
   }

   public final void postTip(DeviceHelpTipEntity tip) {
      this.tipSource.p(tip);
   }

   public TipViewModel() {
      this.tip = this.tipSource;
   }
}
