/*
 * Supplies device help tips for the type fixed at construction, read from the reference data
 * repository; getType returns that same type to the screen.
 */
package app.tips;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.DeviceHelpTipEntity;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class TipListViewModel extends ViewModel {
   public final ReferenceDataRepository referenceDataService;
   public final String type;

   public final LiveData<List<DeviceHelpTipEntity>> getTips() {
      // Each call asks the repository again for that type rather than returning a stored LiveData.
      return this.referenceDataService.getDeviceHelpTipsByType(this.type);
   }

   public final String getType() {
      return this.type;
   }

   public TipListViewModel(String type, ReferenceDataRepository referenceDataService) {
      super();
      this.type = type;
      this.referenceDataService = referenceDataService;
   }
}
