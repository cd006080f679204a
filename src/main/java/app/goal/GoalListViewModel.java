/*
 * Exposes every goal from the reference data repository as LiveData for a goal list; the only
 * state is the repository given to the constructor.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.GoalEntity;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class GoalListViewModel extends ViewModel {
   public final ReferenceDataRepository referenceDataService;

   public final LiveData<List<GoalEntity>> getGoals() {
      return this.referenceDataService.getAllGoals();
   }

   public GoalListViewModel(ReferenceDataRepository referenceDataService) {
      super();
      this.referenceDataService = referenceDataService;
   }
}
