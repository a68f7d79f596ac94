/*
 * Unit tests for the translator, built on one class with two attributes and a helper that
 * translates a fixed two-entry configuration. They check which literal kind is chosen for each
 * Java type, the order of slots and how they are looked up, and what save writes to a temporary
 * file and leaves behind on the instances.
 */
package plug.language.emi.configuration.emf;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.uml2.uml.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InstanceSpecificationTranslatorTest {
  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  /**
   * JUnit 4 creates a new test object for each test method, so each test gets its own translator,
   * class and attributes.
   */
  private final InstanceSpecificationTranslator translator = new InstanceSpecificationTranslator();
  private final org.eclipse.uml2.uml.Class type = UMLFactory.eINSTANCE.createClass();
  private final Property pc = type.createOwnedAttribute("pc", null);
  private final Property queue = type.createOwnedAttribute("queue", null);

  private InstanceSpecification translate(final String name) {
    // A LinkedHashMap keeps queue before pc, which the slot-order test relies on.
    final Map<Property, Object> values = new LinkedHashMap<>();
    values.put(queue, Arrays.asList(1, "ready"));
    values.put(pc, 3);
    return translator.translate(name, type, values);
  }

  @Test
  public void translateValueGivesTheLiteralOfEachKind() {
    assertTrue(((LiteralBoolean) translator.translateValue(true)).isValue());
    assertEquals(7, ((LiteralInteger) translator.translateValue(7)).getValue());
    assertTrue(translator.translateValue(null) instanceof LiteralNull);
    // A Long is not an Integer, so it falls through to a string literal.
    assertEquals("7", ((LiteralString) translator.translateValue(7L)).getValue());
  }

  @Test
  public void translateAddsOneSlotAnEntryInMapOrder() {
    final InstanceSpecification p = translate("p");
    assertEquals("p", p.getName());
    assertEquals(Arrays.asList(type), p.getClassifiers());
    assertEquals(2, p.getSlots().size());
    final Slot list = p.getSlots().get(0);
    assertSame(queue, list.getDefiningFeature());
    assertEquals(2, list.getValues().size());
    assertEquals("ready", list.getValues().get(1).stringValue());
    assertSame(pc, p.getSlots().get(1).getDefiningFeature());
  }

  @Test
  public void getSlotFindsTheSlotOfThatExactProperty() {
    final InstanceSpecification p = translate("p");
    assertSame(p.getSlots().get(1), translator.getSlot(p, pc));
    // A second attribute with the same name does not match, so lookup compares Property objects
    // rather than names.
    assertNull(translator.getSlot(p, type.createOwnedAttribute("pc", null)));
  }

  @Test
  public void saveWritesReadableIdsAndDetachesTheInstances() throws Exception {
    final InstanceSpecification p = translate("p[1][2]");
    final File file = folder.newFile();
    translator.save(Arrays.asList(p), new XMIResourceImpl(URI.createFileURI(file.getPath())));
    final String xmi = Files.readString(file.toPath());
    // The brackets in the name p[1][2] are expected to become underscores in the written id.
    assertTrue(xmi.contains("xmi:id=\"p_1_2\""));
    assertFalse(xmi.contains("classifier"));
    assertFalse(xmi.contains("definingFeature"));
    assertTrue(p.getClassifiers().isEmpty());
    assertEquals(2, p.getSlots().size());
    // The slots remain after save but without a defining feature, so lookup by property no longer
    // finds them.
    assertNull(translator.getSlot(p, pc));
    // A null instance name is expected to make save fail with a NullPointerException.
    assertThrows(NullPointerException.class, () -> translator.save(Arrays.asList(translate(null)), new XMIResourceImpl()));
  }
}
