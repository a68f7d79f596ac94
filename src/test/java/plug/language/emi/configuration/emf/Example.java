package plug.language.emi.configuration.emf;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.ValueSpecification;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * Translates two objects of a class with two attributes, prints the values of one slot, and saves
 * both to the XMI file named by the first argument.
 */
@SuppressWarnings("all")
public class Example {
  public static void main(final String[] args) throws IOException {
    final org.eclipse.uml2.uml.Class process = UMLFactory.eINSTANCE.createClass();
    process.setName("Process");
    final Property pc = process.createOwnedAttribute("pc", null);
    final Property queue = process.createOwnedAttribute("queue", null);
    final InstanceSpecificationTranslator translator = new InstanceSpecificationTranslator();
    final Map<Property, Object> values = CollectionLiterals.<Property, Object>newLinkedHashMap(
      Pair.of(pc, 3), Pair.of(queue, CollectionLiterals.<Object>newArrayList(1, true, "ready")));
    final InstanceSpecification p = translator.translate("p[1][2]", process, values);
    final InstanceSpecification q = translator.translate("q", process, CollectionLiterals.<Property, Object>newLinkedHashMap(Pair.of(pc, 0)));
    for (final ValueSpecification value : translator.getSlot(p, queue).getValues()) {
      System.out.println(value.stringValue());
    }
    translator.save(CollectionLiterals.newArrayList(p, q), new XMIResourceImpl(URI.createFileURI(args[0])));
  }
}
