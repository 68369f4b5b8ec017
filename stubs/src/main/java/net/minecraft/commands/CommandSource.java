// Stand-in of Minecraft's CommandSource: where a command's feedback goes (NULL drops it; PRINTING prints it).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** NULL: accepts no feedback. */
	CommandSource f_80164_ = new CommandSource() {
		public void m_213846_(Component message) {
		}

		public boolean m_6999_() {
			return false;
		}

		public boolean m_7028_() {
			return false;
		}
	};

	/** Stand-in: the console's source; prints each message on its own line (failures marked). */
	CommandSource PRINTING = new CommandSource() {
		public void m_213846_(Component message) {
			System.out.println(message.getString());
		}

		public boolean m_6999_() {
			return true;
		}

		public boolean m_7028_() {
			return true;
		}
	};

	/** sendSystemMessage */
	void m_213846_(Component message);

	/** acceptsSuccess */
	boolean m_6999_();

	/** acceptsFailure */
	boolean m_7028_();
}
