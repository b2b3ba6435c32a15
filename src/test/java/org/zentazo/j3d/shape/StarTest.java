/*
 * Tests a Star shape whose geometry is a LineStripArray. Two tests read the geometry back and
 * check the strip lengths and the order in which the strips visit the outer points at the given
 * radius. A third checks that setIndex colours vertices black up to the index and white beyond it,
 * and clamps out-of-range values.
 */
package org.zentazo.j3d.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.media.j3d.LineStripArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

import org.junit.Test;

public class StarTest {

	private static final Color3f BLACK = new Color3f(0, 0, 0);
	private static final Color3f WHITE = new Color3f(1, 1, 1);

	/** Checks the strips and that they visit the outer points in the given order. */
	private static void assertStrips(Star star, double radius, int[] stripCounts, int[] order) {
		LineStripArray geometry = (LineStripArray) star.getGeometry();
		int[] counts = new int[geometry.getNumStrips()];
		geometry.getStripVertexCounts(counts);
		assertArrayEquals(stripCounts, counts);

		int points = star.getNumPoints();
		double step = 2 * Math.PI / points;
		for (int i = 0; i < order.length; i++) {
			Point3d actual = new Point3d();
			geometry.getCoordinate(i, actual);
			// Point k lies at angle pi/2 - step + k*step, so point 1 points straight up; with 5
			// points, step is 72 degrees and point 0 sits at 18 degrees.
			double a = Math.PI / 2 - step + order[i] * step;
			assertEquals("x of vertex " + i, radius * Math.cos(a), actual.x, 1e-6);
			assertEquals("y of vertex " + i, radius * Math.sin(a), actual.y, 1e-6);
			assertEquals("z of vertex " + i, 0, actual.z, 1e-6);
		}
	}

	@Test
	public void oddCountIsOneClosedStripSteppingTwoPoints() {
		// Stepping two points around five visits every point once before returning to 0, so one
		// six-vertex strip closes the star.
		assertStrips(new Star(5, 2.0), 2.0, new int[]{ 6 }, new int[]{ 0, 2, 4, 1, 3, 0 });
	}

	@Test
	public void evenCountIsTwoClosedStrips() {
		// With six points, stepping by two returns to the start after three points, so the even
		// and odd points form two closed four-vertex strips.
		assertStrips(new Star(6, 1.0), 1.0, new int[]{ 4, 4 }, new int[]{ 0, 2, 4, 0, 1, 3, 5, 1 });
	}

	private static void assertActiveUpTo(Star star, int index) {
		assertEquals(index, star.getIndex());
		Color3f[] colors = new Color3f[star.getNumIndices()];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = new Color3f();
		}
		((LineStripArray) star.getGeometry()).getColors(0, colors);
		for (int i = 0; i < colors.length; i++) {
			// An index of -1 leaves every vertex white.
			assertEquals("colour of vertex " + i, i <= index ? BLACK : WHITE, colors[i]);
		}
	}

	@Test
	public void setIndexColoursVerticesUpToTheIndexAndClamps() {
		Star star = new Star();
		assertActiveUpTo(star, -1);
		star.setIndex(3);
		assertActiveUpTo(star, 3);
		star.setIndex(1);
		assertActiveUpTo(star, 1);
		// Values below -1 clamp to -1, and values past the last vertex clamp to getNumIndices() -
		// 1.
		star.setIndex(-7);
		assertActiveUpTo(star, -1);
		star.setIndex(99);
		assertActiveUpTo(star, star.getNumIndices() - 1);
	}
}
