/*
 * Exposes every experience from the reference data repository as LiveData for a list screen; the
 * only state is the repository given to the constructor.
 */
package app.experience;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.ExperienceEntity;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class ExperienceListViewModel extends ViewModel {
   public final ReferenceDataRepository referenceDataService;

   /**
    * Each call asks the repository again rather than returning a stored LiveData.
    */
   public final LiveData<List<ExperienceEntity>> getExperiences() {
      return this.referenceDataService.getAllExperiences();
   }

   public ExperienceListViewModel(ReferenceDataRepository referenceDataService) {
      super();
      this.referenceDataService = referenceDataService;
   }
}
