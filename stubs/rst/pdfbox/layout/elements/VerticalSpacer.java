// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

/** Empty room of a given height. */
public class VerticalSpacer extends Block {
	private final float height;

	public VerticalSpacer(float height) {
		this.height = height;
	}

	@Override
	float height(float avail) {
		return height;
	}
}
