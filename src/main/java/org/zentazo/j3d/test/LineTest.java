/*
 * Shows a Star in a hand-built Java 3D scene above a horizontal scroll bar whose value drives the
 * star's highlighted index. The constructor first calls createCanvas, which creates the star
 * field, and only then builds the scroll bar from that star's index and vertex count, so these
 * steps must keep this order. Each scroll bar adjustment forwards the new value to setIndex, while
 * mouse drags rotate the star and zoom the viewer.
 */
package org.zentazo.j3d.test;

import com.sun.j3d.utils.applet.MainFrame;
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Locale;
import javax.media.j3d.PhysicalBody;
import javax.media.j3d.PhysicalEnvironment;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.View;
import javax.media.j3d.ViewPlatform;
import javax.media.j3d.VirtualUniverse;
import javax.swing.JApplet;
import javax.swing.JScrollBar;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

import org.zentazo.j3d.shape.Star;

public class LineTest extends JApplet implements AdjustmentListener {

	Star star;
	JScrollBar starIndex;
	
	public LineTest() {
		GridBagLayout layout           = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		getContentPane().setLayout(layout);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx   = 1.0;
		constraints.weighty   = 1.0;
		constraints.fill      = GridBagConstraints.BOTH;
		
		Canvas3D canvas = createCanvas();
		layout.setConstraints(canvas, constraints);
		getContentPane().add(canvas);

		constraints.weightx   = 0.0;
		constraints.weighty   = 0.0;
		// With an extent of 1, the reachable values run from -1 to getNumIndices minus one, which
		// is -1 to 5 for the 5-point star. This matches the range setIndex accepts and starts at
		// -1 with nothing active.
		starIndex             = new JScrollBar(JScrollBar.HORIZONTAL, star.getIndex(), 1, -1, star.getNumIndices());
		layout.setConstraints(starIndex, constraints);
		getContentPane().add(starIndex);
	
		starIndex.addAdjustmentListener(this);
	}

	/**
	 * Wires the view, canvas and view platform by hand, then hangs the whole scene under one
	 * branch attached to a new locale.
	 */
	private Canvas3D createCanvas() {
		
		// getting a user interface (canvas3d)
		View                view        = new View();
		PhysicalBody        body        = new PhysicalBody();
		PhysicalEnvironment environment = new PhysicalEnvironment();
		view.setPhysicalBody(body);
		view.setPhysicalEnvironment(environment);
		Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
		view.addCanvas3D(canvas);

		// getting a view platform
		ViewPlatform view_platform = new ViewPlatform();
		view.attachViewPlatform(view_platform);
		
		// getting a locale
		VirtualUniverse universe   = new VirtualUniverse();
		Locale locale              = new Locale(universe);
		
		// getting a branch
		BranchGroup branch         = new BranchGroup();
		// An infinite-radius sphere, so the background, light and mouse behaviors apply wherever
		// the viewer moves.
		BoundingSphere bounds      = new BoundingSphere(new Point3d(), Double.MAX_VALUE);

		// background
		Background bg_back = new Background(new Color3f(29f/255f, 43f/255f, 153f/255f));
		bg_back.setApplicationBounds(bounds);
		branch.addChild(bg_back);

		// light
		DirectionalLight light = new DirectionalLight(new Color3f(100f/255f, 100f/255f, 100f/255f), new Vector3f(0, 0, -1));
		light.setInfluencingBounds(bounds);
		branch.addChild(light);

		// rotation
		TransformGroup transform = new TransformGroup();
		// Both capabilities let MouseRotate read and rewrite this transform once the branch is
		// live.
		transform.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
		transform.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		MouseRotate rotate       = new MouseRotate(transform);
		rotate.setSchedulingBounds(bounds);
		transform.addChild(rotate);
		branch.addChild(transform);
		
		// add a star
		star = new Star(5, 1.0);
		transform.addChild(star);
		
		
		// zoom
		Transform3D move_back = new Transform3D();
		// The view platform sits under this group, so the viewer starts 4 units along +z facing
		// the star at the origin, and MouseZoom moves the viewer rather than the star.
		move_back.setTranslation(new Vector3d(0, 0, 4.0));
		TransformGroup transform2 = new TransformGroup(move_back);
		transform2.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
		transform2.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		MouseZoom zoom            = new MouseZoom(transform2);
		zoom.setSchedulingBounds(bounds);
		transform2.addChild(zoom);
		branch.addChild(transform2);

		transform2.addChild(view_platform);

		// add branch to locale
		locale.addBranchGraph(branch);

		return canvas;
		
	}

	public void adjustmentValueChanged(AdjustmentEvent event) {
		star.setIndex(starIndex.getValue());
	}
	

	public static void main(String[] args) {
		// MainFrame hosts the applet in a 400 by 300 window so it also runs as an application.
		new MainFrame(new LineTest(), 400, 300);
	}	
	
}
