/*
 * Holds a topic group's name and its subcategory list, both fixed at construction; the
 * two-argument form uses v_2.i as the list.
 */
package app.topics;

import java.util.List;
import java.util.Set;
import q6.v_2;

import kotlin.collections.EmptyList;

public final class CategoryGroup {
	public final String name;
	public final List subcategories;
	
	public CategoryGroup(String name, Set keywords, List subcategories) {
		this.name = name;
		this.subcategories = subcategories;
	}
	
	public CategoryGroup(String name, Set keywords) {
		this(name, keywords, v_2.i);
	}
}
