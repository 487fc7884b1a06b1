// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

/** Anything that can be added to a document. */
public interface Element {
}
