/*
 * Function adapter that hands each value to the shared translator's translateValue, so it can be
 * passed where an Xtend Function1 is expected.
 */
package plug.language.emi.configuration.emf;

import org.eclipse.uml2.uml.LiteralSpecification;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Convert a value to a LiteralSpecification.
 */
@SuppressWarnings("all")
class ValueTranslator implements Functions.Function1<Object, LiteralSpecification> {
  final /* @NonNull */ InstanceSpecificationTranslator translator;
  
  ValueTranslator(final InstanceSpecificationTranslator instanceSpecificationTranslator) {
    this.translator = instanceSpecificationTranslator;
    
  }
  
  public LiteralSpecification apply(final Object it) {
    // No conversion happens here; every result, including one for null input, is whatever
    // translateValue returns.
    return this.translator.translateValue(it);
  }
}
