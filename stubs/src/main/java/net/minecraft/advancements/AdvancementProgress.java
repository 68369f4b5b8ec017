// Stand-in of Minecraft's AdvancementProgress: which criteria of an advancement a player has; done when each requirement group has one.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>();
	private final Set<String> done = new LinkedHashSet<>();
	private String[][] requirements = new String[0][];

	/** update: takes the advancement's criteria and requirements. */
	public void update(Set<String> criteria, String[][] requirements) {
		this.criteria.clear();
		this.criteria.addAll(criteria);
		this.done.retainAll(criteria);
		this.requirements = requirements;
	}

	/** isDone */
	public boolean m_8193_() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean any = false;
			for (String c : group)
				any |= done.contains(c);
			if (!any)
				return false;
		}
		return true;
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		List<String> out = new ArrayList<>();
		for (String c : criteria)
			if (!done.contains(c))
				out.add(c);
		return out;
	}

	public Iterable<String> getCompletedCriteria() {
		return new ArrayList<>(done);
	}

	/** grantProgress: true if the criterion was not had before. */
	public boolean grantProgress(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}
}
