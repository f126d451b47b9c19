package calmelia.actions;

import java.io.IOException;
import java.util.Objects;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Our sample action implements workbench action delegate.
 * The action proxy will be created by the workbench and
 * shown in the UI. When the user tries to use the action,
 * this delegate will be created and execution will be 
 * delegated to it.
 * @see IWorkbenchWindowActionDelegate
 */
public class CalmeLia implements IWorkbenchWindowActionDelegate {
	private IWorkbenchWindow window;
	/**
	 * The constructor.
	 */
	public CalmeLia() {
	}

	/**
	 * The action has been activated. The argument of the
	 * method represents the 'real' action sitting
	 * in the workbench UI.
	 * @see IWorkbenchWindowActionDelegate#run
	 */
	public void run(IAction action) {

		String osName = System.getProperty("os.name");
		String cmd;
		// Only an exact "Linux" os.name takes this branch. Every other value, including a null
		// property, falls through to the Windows batch file.
		if(Objects.equals(osName, "Linux")){
			String jarName = "ism-launcher-jar";
			String path = "../tools/iot-setup-manager";
			// This is relative to the JVM's working directory, not the plugin's location, e.g.
			// "../tools/iot-setup-manager/ism-launcher-jar".
			cmd = path + "/" + jarName;
		} else {
			String batName = "ism.bat";
			String path = "..\\tools\\iot-setup-manager";
			cmd = path + "\\" + batName;
		}
		
		System.out.print(cmd);
		try {
			// exec splits this string on whitespace, so the path must hold no spaces. The process
			// is started and never waited for.
			Runtime.getRuntime().exec(cmd);
		} catch (IOException e) {
			// A failed launch is only logged; the user sees nothing.
			System.err.println("Error on exec() method");
			e.printStackTrace();
		}	
	}

	/**
	 * Selection has been changed in the workbench. 
	 * The action proxy has been already notified
	 * and has already updated its state. 
	 * This implementation does nothing.
	 * @see IWorkbenchWindowActionDelegate#selectionChanged
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

	/**
	 * We can use this method to dispose of any system
	 * resources we previously allocated.
	 * @see IWorkbenchWindowActionDelegate#dispose
	 */
	public void dispose() {
	}

	/**
	 * Caches the workbench window object.
	 * @see IWorkbenchWindowActionDelegate#init
	 */
	public void init(IWorkbenchWindow window) {
		this.window = window;
	}
}
