/*
 * Strips an InstanceSpecification of its links to the UML model by clearing each slot's defining
 * feature and removing all of its classifiers.
 */
package plug.language.emi.configuration.emf;

import java.util.function.Consumer;

import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Slot;

@SuppressWarnings("all")
class InstanceSpecificationCleaner implements Consumer<InstanceSpecification> {
  final /* @NonNull */ InstanceSpecificationTranslator translator;
  
  InstanceSpecificationCleaner(final InstanceSpecificationTranslator instanceSpecificationTranslator) {
    this.translator = instanceSpecificationTranslator;
    
  }
  
  public void accept(final InstanceSpecification it) {
    // The slots and their values stay in place; only the feature link goes, so a
    // DefiningFeatureMatcher will no longer match them.
    it.getSlots().forEach((Slot slot) -> slot.setDefiningFeature(null));
    it.getClassifiers().clear();
  }
}
