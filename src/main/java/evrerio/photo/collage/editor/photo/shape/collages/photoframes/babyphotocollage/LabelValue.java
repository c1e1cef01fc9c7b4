/*
 * An immutable pair of strings, both set once in the constructor. CollageMainActivity stores a
 * file's name as the label and its absolute path as the value.
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

/**
 * A name shown to the user and the value it stands for (a creation's file name and its path).
 */
public class LabelValue {
	private final String label;
	private final String value;

	public LabelValue(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
