// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements.render;

/** Horizontal placement of an element in the width available. */
public enum VerticalLayoutHint {
	LEFT, CENTER
}
