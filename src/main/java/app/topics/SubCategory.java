/*
 * Holds a subcategory's slug and display label, fixed at construction.
 */
package app.topics;

import java.util.Set;

public final class SubCategory {
	public final String slug;
	public final String label;
	
	public SubCategory(String slug, String label, Set keywords) {
		this.slug = slug;
		this.label = label;
	}
}
