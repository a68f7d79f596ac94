/*
 * Builds UML instance specifications from a name, a classifier and a map of property values, and
 * writes a list of them to an XMI resource. translate creates one instance and hands each map
 * entry, with this translator, to a slot adder; setValue and translateValue turn Java values into
 * UML literals. getSlot looks a slot up by its property. save changes the instances it writes, so
 * property lookups and classifier checks must happen before it.
 */
package plug.language.emi.configuration.emf;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.LiteralBoolean;
import org.eclipse.uml2.uml.LiteralInteger;
import org.eclipse.uml2.uml.LiteralSpecification;
import org.eclipse.uml2.uml.LiteralString;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Slot;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Translates the objects of a configuration into UML instance specifications and saves them to XMI.
 */
@SuppressWarnings("all")
public class InstanceSpecificationTranslator {
  /**
   * Shared UML factory used for every instance and literal created here.
   */
  final /* @NonNull */ UMLFactory factory = UMLFactory.eINSTANCE;
  
  public InstanceSpecification translate(final String name, final Classifier classifier, final Map<Property, ?> values) {
    final InstanceSpecification instance = this.factory.createInstanceSpecification();
    instance.setName(name);
    instance.getClassifiers().add(classifier);
    // The map's forEach visits entries in its own iteration order, and the tests expect that order
    // to become the slot order, so pass a LinkedHashMap when order matters.
    values.forEach(new FeatureValueSlotAdder(this, instance));
    return instance;
  }
  
  void setValue(final Slot slot, final Object value) {
    // A List value fills one slot with several literals, one per element in list order; any other
    // value, null included, becomes a single literal. For example, [1, "ready"] gives a
    // LiteralInteger followed by a LiteralString.
    if (value instanceof List<?>) {
      slot.getValues().addAll(ListExtensions.map((List<Object>) value, new ValueTranslator(this)));
    } else {
      slot.getValues().add(this.translateValue(value));
    }
  }
  
  public LiteralSpecification translateValue(final Object value) {
    // The checks run Boolean, then Integer, then null; anything else falls through to its
    // toString, so a Long 7 becomes the string literal "7" rather than an integer literal.
    if (value instanceof Boolean) {
      final LiteralBoolean literal = this.factory.createLiteralBoolean();
      literal.setValue((Boolean) value);
      return literal;
    }
    if (value instanceof Integer) {
      final LiteralInteger literal = this.factory.createLiteralInteger();
      literal.setValue((Integer) value);
      return literal;
    }
    if (value == null) {
      return this.factory.createLiteralNull();
    }
    final LiteralString literal = this.factory.createLiteralString();
    literal.setValue(value.toString());
    return literal;
  }
  
  public Slot getSlot(final InstanceSpecification instance, final Property feature) {
    // Returns the first matching slot, or null when none matches; the tests expect matching on the
    // very Property object, and no match at all once save has run.
    return IterableExtensions.<Slot>findFirst(instance.getSlots(), new DefiningFeatureMatcher(this, feature));
  }
  
  /**
   * Detaches the instances from the model, so that no reference to it is written.
   */
  public void save(final List<InstanceSpecification> instances, final XMIResource resource) throws IOException {
    // The instances go into the resource before ids are assigned and before cleaning, and the
    // resource is saved last so the written XMI reflects both steps; the test expects the
    // classifiers and defining features to be gone afterwards.
    resource.getContents().addAll(instances);
    instances.forEach(new IdAssigner(this, resource));
    instances.forEach(new InstanceSpecificationCleaner(this));
    resource.save(null);
  }
}
