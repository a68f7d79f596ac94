/*
 * Adds one new slot per feature/value pair to a fixed InstanceSpecification, which suits
 * Map.forEach. The translator supplies both the UML factory that creates the slot and the setValue
 * step that fills it.
 */
package plug.language.emi.configuration.emf;

import java.util.function.BiConsumer;

import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Slot;

@SuppressWarnings("all")
class FeatureValueSlotAdder implements BiConsumer<Property, Object> {
  final /* @NonNull */ InstanceSpecificationTranslator translator;
  
  private final /* @NonNull */ InstanceSpecification object;
  
  FeatureValueSlotAdder(final InstanceSpecificationTranslator instanceSpecificationTranslator, final InstanceSpecification instanceSpecification) {
    this.translator = instanceSpecificationTranslator;
    
    this.object = instanceSpecification;
  }
  
  public void accept(final Property feature, final Object value) {
    final Slot slot = this.translator.factory.createSlot();
    // The slot is added to the instance before its feature and value are set, so it is already
    // owned when setValue runs. Each call adds a slot even if one for the same feature already
    // exists.
    this.object.getSlots().add(slot);
    slot.setDefiningFeature(feature);
    this.translator.setValue(slot, value);
  }
}
