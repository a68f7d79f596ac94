/*
 * Gives each InstanceSpecification an XMI ID in the given resource, built from its name with
 * square brackets rewritten.
 */
package plug.language.emi.configuration.emf;

import java.util.function.Consumer;

import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.uml2.uml.InstanceSpecification;

@SuppressWarnings("all")
class IdAssigner implements Consumer<InstanceSpecification> {
  final /* @NonNull */ InstanceSpecificationTranslator translator;
  
  private final /* @NonNull */ XMIResource resource;
  
  IdAssigner(final InstanceSpecificationTranslator instanceSpecificationTranslator, final XMIResource xMIResource) {
    this.translator = instanceSpecificationTranslator;
    
    this.resource = xMIResource;
  }
  
  public void accept(final InstanceSpecification it) {
    // replaceAll takes a regex, so '[' must be escaped while a lone ']' is literal; a name "x[3]"
    // becomes "x_3". A null name throws NullPointerException.
    this.resource.setID(it, it.getName().replaceAll("\\[", "_").replaceAll("]", ""));
  }
}
