package scs.repository;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Starts the repository: prints its IOR on stdout, then serves requests until the ORB shuts down.
 * ORB settings (such as JacORB's OAIAddr and OAPort) come from the arguments and system properties.
 */
public class ComponentRepositoryServer {

    public static void main(String[] args) throws Exception {
        ORB orb = ORB.init(args, null);
        POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // The manager is activated before the IOR is printed, so a client can call as soon as it
        // reads the line.
        rootPOA.the_POAManager().activate();
        ComponentRepository ref = new ComponentRepositoryPOATie(new ComponentRepositoryServant(), rootPOA)._this(orb);
        System.out.println(orb.object_to_string(ref));
        // Flushed so a parent reading stdout gets the IOR line before orb.run blocks.
        System.out.flush();
        orb.run();
    }
}
