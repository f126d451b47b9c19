/*
 * Reads the class attribute of plugin.xml's first action element, builds that class through its
 * no-argument constructor and calls init, run and dispose on it once, in that order.
 */
package calmelia.actions;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Stands in for the workbench: loads the action of plugin.xml and uses it once.
 */
public class WorkbenchExample {
	public static void main(String[] args) throws Exception {
		String name = ((org.w3c.dom.Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(WorkbenchExample.class.getResourceAsStream("/plugin.xml"))
				.getElementsByTagName("action").item(0)).getAttribute("class");
		IWorkbenchWindowActionDelegate delegate = (IWorkbenchWindowActionDelegate) Class.forName(name)
				.getDeclaredConstructor().newInstance();
		// No window is given, so the delegate receives null.
		delegate.init(null);
		// An empty anonymous Action is the triggering action.
		delegate.run(new Action() {
		});
		delegate.dispose();
	}
}
