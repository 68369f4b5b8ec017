// Stand-in of Minecraft's AttributeModifier: an amount added to or multiplying an attribute's value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
	private final UUID id;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this(id, () -> name, amount, operation);
	}

	/**
	 * The name is dropped in this stub, while Minecraft's modifier keeps it.
	 */
	public AttributeModifier(UUID id, Supplier<String> name, double amount, Operation operation) {
		this.id = id;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() {
		return this.id;
	}

	public Operation m_22217_() {
		return this.operation;
	}

	public double m_22218_() {
		return this.amount;
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
