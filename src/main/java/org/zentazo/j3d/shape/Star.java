/*
 * Builds a flat star outline in the z=0 plane by placing points evenly on a circle and joining
 * every second one with per-vertex colored line strips. setIndex walks a highlight along those
 * vertices, painting them with activeColor up to the index and with inactiveColor beyond it, then
 * writes the whole color array back into the geometry.
 */
package org.zentazo.j3d.shape;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

public class Star extends Shape3D {

	Color3f activeColor   = new Color3f(0, 0, 0);
	Color3f inactiveColor = new Color3f(1, 1, 1);

	int currentIndex = -1;
	
	Color3f[] colors;
	LineStripArray geometry;
	
	int numPoints = 0;
	
	public Star() {
		this(5, 1.0, null);
	}
	
	public Star(int points, double radius) {
		this(points, radius, null);
	}

	public Star(Appearance appearance) {
		this(5, 1.0, appearance);
	}

	
	public Star(int points, double radius, Appearance appearance) {
		numPoints = points;
		setAppearance(appearance);
		
		Point3d[] outerPoints = new Point3d[points];
		
		double theta = 2 * Math.PI / points;
		// Starts one step before the top, so for 5 points theta is 72 degrees, a begins at 18
		// degrees, and the second point sits straight up at 90 degrees.
		double a = (Math.PI / 2.0) - (theta / 2.0) - (theta / 2.0);
		
		Point3d center = new Point3d(0,0,0);
		for (int i=0; i<points; i++) {
			Point3d p = new Point3d(
				center.x + (radius * Math.cos(a)), 
				center.y + (radius * Math.sin(a)), 
				center.z + 0);
			outerPoints[i] = p;
			a += theta;
		}
		
		// connect every second point; an even count needs two separate strips
		Point3d[] starPoints;
		int[] stripCounts;
		if (points % 2 != 0) {
			starPoints = new Point3d[points + 1];
			for (int i=0; i<starPoints.length; i++) {
				// For 5 points this yields vertices 0, 2, 4, 1, 3, 0; the extra entry closes the
				// strip on its start.
				starPoints[i] = outerPoints[(i * 2) % points];
			}
			stripCounts = new int[]{ starPoints.length };
		} else {
			// For 6 points this builds strips 0, 2, 4, 0 and 1, 3, 5, 1, each closing on its own
			// first point.
			starPoints = new Point3d[points + 2];
			for (int i=0; i<(starPoints.length / 2); i++) {
				starPoints[i]                           = outerPoints[(i * 2) % points];
				starPoints[i + (starPoints.length / 2)] = outerPoints[(i * 2 + 1) % points];
			}
			stripCounts = new int[]{ starPoints.length / 2, starPoints.length / 2 };
		}
		
		colors = new Color3f[starPoints.length];
		for (int i=0; i<colors.length; i++) {
			colors[i] = inactiveColor;
		}
		
		geometry = new LineStripArray(
			starPoints.length, 
			GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
			stripCounts);
		// Needed so setIndex can change colors after the shape is live.
		geometry.setCapability(LineStripArray.ALLOW_COLOR_WRITE);
		geometry.setCoordinates(0, starPoints);
		geometry.setColors(0, colors);
		
		setGeometry(geometry);
		
	}

	public int getNumIndices() {
		return colors.length;
	}
	
	public int getNumPoints() {
		return numPoints;
	}
	
	public int getIndex() {
		return currentIndex;
	}
	
	/**
	 * currentIndex is the highest active vertex, and the index is clamped to the range -1 through
	 * the last vertex. From -1, setIndex(2) paints vertices 0 to 2 active, and a following
	 * setIndex(0) resets only 2 and 1.
	 */
	public void setIndex(int index) {

		int end=0;

		// advancing the index
		if (index > currentIndex) {
			end = Math.min(index, colors.length-1);
			for (int i=currentIndex+1; i<=end; i++) {
				colors[i] = activeColor;
			}
			
		// retreating the index
		} else {
			end = Math.max(-1, index);
			for (int i=currentIndex; i>end; i--) {
				colors[i] = inactiveColor;
			}
		}
		
		geometry.setColors(0, colors);
		
		currentIndex = end;
		
	}
	
}
