/*
 * Predicate over UML slots that answers true only when a slot's defining feature is the very
 * Property given at construction, suited to searching an instance's slots for the one holding a
 * given feature.
 */
package plug.language.emi.configuration.emf;

import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Slot;
import org.eclipse.uml2.uml.StructuralFeature;
import org.eclipse.xtext.xbase.lib.Functions;

@SuppressWarnings("all")
class DefiningFeatureMatcher implements Functions.Function1<Slot, Boolean> {
  final /* @NonNull */ InstanceSpecificationTranslator translator;
  
  private final /* @NonNull */ Property definingFeature;
  
  DefiningFeatureMatcher(final InstanceSpecificationTranslator instanceSpecificationTranslator, final Property property) {
    this.translator = instanceSpecificationTranslator;
    
    this.definingFeature = property;
  }
  
  public Boolean apply(final Slot it) {
    final StructuralFeature feature = it.getDefiningFeature();
    // Compares by reference identity rather than equals, so a different Property object describing
    // the same feature does not match, and a slot whose defining feature is null never matches a
    // non-null property.
    return Boolean.valueOf(feature == this.definingFeature);
  }
}
