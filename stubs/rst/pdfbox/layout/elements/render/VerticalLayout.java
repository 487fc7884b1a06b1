// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements.render;

import rst.pdfbox.layout.elements.Element;

/** Goes back to the full width, below everything laid out so far. */
public class VerticalLayout implements Element {
}
