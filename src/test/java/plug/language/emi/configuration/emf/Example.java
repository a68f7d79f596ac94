/*
 * Runs the translator end to end: builds a class with two untyped attributes, turns two
 * configurations into instances, prints the values of one slot, and saves both instances to the
 * file path given as the first argument.
 */
package plug.language.emi.configuration.emf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

@SuppressWarnings("all")
public class Example {
  public static void main(final String[] args) throws Exception {
    final org.eclipse.uml2.uml.Class process = UMLFactory.eINSTANCE.createClass();
    final Property pc = process.createOwnedAttribute("pc", null);
    final Property queue = process.createOwnedAttribute("queue", null);
    final InstanceSpecificationTranslator translator = new InstanceSpecificationTranslator();
    // The queue list mixes kinds, so its slot gets an integer, a boolean and a string literal, in
    // that order.
    final InstanceSpecification p = translator.translate("p[1][2]", process, CollectionLiterals.newLinkedHashMap(
      Pair.of(pc, 3), Pair.of(queue, CollectionLiterals.newArrayList(1, true, "ready"))));
    final InstanceSpecification q = translator.translate("q", process, CollectionLiterals.newLinkedHashMap(Pair.of(pc, 0)));
    // The slot is read before save, because after save the defining features that getSlot matches
    // on are expected to be gone.
    translator.getSlot(p, queue).getValues().forEach(it -> System.out.println(it.stringValue()));
    translator.save(CollectionLiterals.newArrayList(p, q), new XMIResourceImpl(URI.createFileURI(args[0])));
  }
}
