package app.goal;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.GoalEntity;

import f.u.u0;

import java.util.List;

public final class GoalListViewModel extends u0 {
   public final ReferenceDataRepository referenceDataService;

   public final LiveData<List<GoalEntity>> getGoals() {
      return this.referenceDataService.getAllGoals();
   }

   public GoalListViewModel(ReferenceDataRepository referenceDataService) {
      super();
      this.referenceDataService = referenceDataService;
   }
}
