/*
 * Checks that LineTest's scroll bar drives the star's index: its range spans -1 to the last
 * vertex, and each value set on it becomes the star's index. The frame is disposed in finally even
 * when an assertion fails.
 */
package org.zentazo.j3d.test;

import static org.junit.Assert.assertEquals;

import com.sun.j3d.utils.applet.MainFrame;

import org.junit.Test;

public class LineTestTest {

	@Test
	public void scrollBarStepsTheStarIndex() {
		LineTest program = new LineTest();
		MainFrame frame = new MainFrame(program, 400, 300);
		try {
			assertEquals(-1, program.starIndex.getMinimum());
			// A scroll bar's reachable maximum is its maximum minus its visible amount.
			assertEquals(program.star.getNumIndices() - 1,
				program.starIndex.getMaximum() - program.starIndex.getVisibleAmount());

			int[] steps = { 2, 4, 1, program.starIndex.getMinimum(), program.star.getNumIndices() - 1 };
			for (int value : steps) {
				program.starIndex.setValue(value);
				assertEquals(value, program.star.getIndex());
			}
		} finally {
			frame.dispose();
		}
	}
}
