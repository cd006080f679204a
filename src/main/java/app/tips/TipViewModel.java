/*
 * Holds one tip that a screen pushes in with postTip and observers read through getTip; tip and
 * tipSource are the same object.
 */
package app.tips;

import androidx.lifecycle.LiveData;

import app.meditation.entity.DeviceHelpTipEntity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TipViewModel extends ViewModel {
   public final MutableLiveData<DeviceHelpTipEntity> tipSource = new MutableLiveData<>();
   public final LiveData<DeviceHelpTipEntity> tip;

   public final LiveData<DeviceHelpTipEntity> getTip() {
      return this.tip;
   }

   public final void postTip(DeviceHelpTipEntity tip) {
      // Uses setValue rather than postValue, so the call must be made on the main thread.
      this.tipSource.setValue(tip);
   }

   public TipViewModel() {
      this.tip = this.tipSource;
   }
}
