/*
 * Delegation-based servant: it inherits request dispatch from ComponentRepositoryPOA and forwards
 * each of the eight operations unchanged to a ComponentRepositoryOperations object. This means an
 * implementation need not extend the skeleton class. The delegate can be replaced at any time
 * through _delegate(delegate). An optional POA given at construction overrides the default one.
 */
package scs.repository;

public class ComponentRepositoryPOATie extends ComponentRepositoryPOA {

    // Constructors
    public ComponentRepositoryPOATie(ComponentRepositoryOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The POA kept here is returned by _default_POA in place of the inherited default.
     */
    public ComponentRepositoryPOATie(ComponentRepositoryOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public scs.repository.ComponentRepository _this() {
        return ComponentRepositoryHelper.narrow(_this_object());
    }

    public scs.repository.ComponentRepository _this(org.omg.CORBA.ORB orb) {
        return ComponentRepositoryHelper.narrow(_this_object(orb));
    }

    public ComponentRepositoryOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(ComponentRepositoryOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Falls back to the inherited default POA when none was given, as after the one-argument
     * constructor.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

    /**
     * Each forwarding method calls the current delegate with no checks, so a null delegate makes
     * the first call throw NullPointerException. Declared exceptions pass through to the
     * skeleton's catch blocks.
     */
    public scs.deployer.ComponentDescription[] searchById(scs.core.ComponentId id) {
        return _delegate.searchById(id);
    }

    public void delete(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded {
        _delegate.delete(id, lang, plat);
    }

    public void upload(scs.deployer.Package _package, java.lang.String help_info) throws ComponentAlreadyUploaded, ComponentNotUploaded {
        _delegate.upload(_package, help_info);
    }

    public scs.deployer.ComponentDescription getDescription(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded {
        return _delegate.getDescription(id, lang, plat);
    }

    public scs.deployer.ComponentDescription[] search(Constraint[] constraint) {
        return _delegate.search(constraint);
    }

    public void copy(scs.deployer.ComponentDescription desc, ComponentRepository repo) throws ComponentAlreadyUploaded, ComponentNotUploaded {
        _delegate.copy(desc, repo);
    }

    public scs.deployer.ComponentDescription[] getAllDescriptions() {
        return _delegate.getAllDescriptions();
    }

    public scs.deployer.Package download(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded {
        return _delegate.download(id, lang, plat);
    }

    private ComponentRepositoryOperations _delegate;

    private org.omg.PortableServer.POA _poa;

} // class
