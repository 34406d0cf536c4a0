/*
 * Client-side proxy for a remote component repository: each method either sends a CORBA request
 * through the object's delegate or, when the target lives in the same process, calls the servant
 * directly. On the remote path a method opens a request by operation name, marshals its arguments
 * in declared order, invokes it and unmarshals the reply. It retries the whole exchange whenever
 * the ORB signals a remarshal. Declared user exceptions arrive as application exceptions and are
 * rebuilt from the reply stream by matching their repository ID; any other ID becomes a
 * RuntimeException. On the local path the servant is obtained with _servant_preinvoke and released
 * with _servant_postinvoke in a finally block.
 */
package scs.repository;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ComponentRepositoryStub
    extends ObjectImpl
    implements ComponentRepository
{
    /**
     * Single repository ID this proxy reports through _ids, naming the IDL interface it stands
     * for.
     */
    private String[] ids = {"IDL:scs/repository/ComponentRepository:1.0"};
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Operations interface handed to _servant_preinvoke so the ORB can return a servant
     * implementing these methods for the same-process path.
     */
    public final static Class _opsClass = ComponentRepositoryOperations.class;

    public scs.deployer.ComponentDescription[] searchById(scs.core.ComponentId id)
    {
        // The loop repeats the remote exchange after each RemarshalException; if the reference has
        // become local between attempts, control drops to the in-process call below.
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                // The second argument true asks for a reply, so _invoke waits until the result or
                // an exception comes back.
                OutputStream _os = _request("searchById",true);
                // Arguments must be written in the IDL order the server reads them; here there is
                // only the component id.
                scs.core.ComponentIdHelper.write(_os,id);
                _is = _invoke(_os); 
                scs.deployer.ComponentDescription[] _result;
                // The reply body is a sequence of descriptions, read whole by the sequence helper.
                _result = scs.deployer.ComponentDescriptionSeqHelper.read(_is);
                return (_result);
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                // searchById declares no user exceptions, so any application exception, whatever
                // its ID, is reported as an unchecked RuntimeException carrying that ID.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                // _is is still null when the exchange failed before a reply arrived; the release
                // runs on return, retry and throw alike.
                _releaseReply(_is);
            }

        }
        // Reached only when the reference is local: the ORB is asked for the servant behind this
        // operation, typed by _opsClass.
        ServantObject _so = _servant_preinvoke("searchById",_opsClass);
        if(null == _so)
        {
            // A null ServantObject means the ORB will not allow a direct call, and there is no
            // fallback, so the call fails with a CORBA system exception.
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        scs.deployer.ComponentDescription[] _result;
        try
        {
            _result = _localServant.searchById(id);
        }
        finally
        {
            // Pairs with the preinvoke above and runs even when the servant throws, so the ORB's
            // per-call state is released either way.
            _servant_postinvoke(_so);
        }
        return (_result);
    }


    public void delete(scs.core.ComponentId id,String lang,String plat)
        throws ComponentNotUploaded
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                // Three arguments go out in this order: id, then lang, then plat.
                OutputStream _os = _request("delete",true);
                scs.core.ComponentIdHelper.write(_os,id);
                _os.write_string(lang);
                _os.write_string(plat);
                _is = _invoke(_os); 
                // No result to read; a normal reply completes the call.
                return;
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // Only the ComponentNotUploaded repository ID is mapped back to its checked
                // exception; the helper reads that exception's fields from the reply body.
                if(_id.equals("IDL:scs/repository/ComponentNotUploaded:1.0"))
                {
                    throw scs.repository.ComponentNotUploadedHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("delete",_opsClass);
        if(null == _so)
        {
            // Same local-call rule as in searchById: without a servant the call cannot proceed.
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        try
        {
            // The servant's own checked exceptions pass straight through to the caller, with
            // postinvoke still run.
            _localServant.delete(id,lang,plat);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }


    public void upload(scs.deployer.Package pkg,String help_info)
        throws ComponentAlreadyUploaded,ComponentNotUploaded
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("upload",true);
                // The package is written before the help text, matching the operation's parameter
                // order.
                scs.deployer.PackageHelper.write(_os,pkg);
                _os.write_string(help_info);
                _is = _invoke(_os); 
                return;
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // upload may fail with either of two declared exceptions; each repository ID is
                // tested in turn, and an ID matching neither falls through to the
                // RuntimeException.
                if(_id.equals("IDL:scs/repository/ComponentAlreadyUploaded:1.0"))
                {
                    throw scs.repository.ComponentAlreadyUploadedHelper.read(_ax.getInputStream());
                }
                if(_id.equals("IDL:scs/repository/ComponentNotUploaded:1.0"))
                {
                    throw scs.repository.ComponentNotUploadedHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("upload",_opsClass);
        if(null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        try
        {
            _localServant.upload(pkg,help_info);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }


    public scs.deployer.ComponentDescription getDescription(scs.core.ComponentId id, String lang, String plat) throws ComponentNotUploaded
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getDescription",true);
                // Same argument layout as delete: id, lang, plat.
                scs.core.ComponentIdHelper.write(_os, id);
                _os.write_string(lang);
                _os.write_string(plat);
				_is = _invoke(_os); 
                scs.deployer.ComponentDescription _result;
                // A single description, not a sequence, so the plain description helper reads it.
                _result = scs.deployer.ComponentDescriptionHelper.read(_is);
                return _result;
            }
            catch (RemarshalException _rx)
            {
            }
            catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                // As with delete and download, only ComponentNotUploaded is turned back into a
                // checked exception here.
                if (_id.equals("IDL:scs/repository/ComponentNotUploaded:1.0"))
                {
                    throw scs.repository.ComponentNotUploadedHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("getDescription", _opsClass);
        if (null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        scs.deployer.ComponentDescription _result;
        try
        {
            _result = _localServant.getDescription(id, lang, plat);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return (_result);
    }


    public scs.deployer.ComponentDescription[] search(scs.repository.Constraint[] constraints)
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("search",true);
                // The whole constraint array is written as one sequence; an empty array still
                // sends a request.
                scs.repository.ConstraintSeqHelper.write(_os,constraints);
                _is = _invoke(_os); 
                scs.deployer.ComponentDescription[] _result;
                _result = scs.deployer.ComponentDescriptionSeqHelper.read(_is);
                return (_result);
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // Like searchById, search has no declared user exceptions, so every application
                // error becomes a RuntimeException.
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("search",_opsClass);
        if(null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        scs.deployer.ComponentDescription[] _result;
        try
        {
            _result = _localServant.search(constraints);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return (_result);
    }


    public void copy(scs.deployer.ComponentDescription desc,scs.repository.ComponentRepository repo)
        throws ComponentAlreadyUploaded,ComponentNotUploaded
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("copy",true);
                scs.deployer.ComponentDescriptionHelper.write(_os,desc);
                // The target repository is marshalled as an object reference through its helper,
                // so the server receives a reference it can call rather than a copy of its state.
                scs.repository.ComponentRepositoryHelper.write(_os,repo);
                _is = _invoke(_os); 
                return;
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // copy maps the same two exception IDs as upload.
                if(_id.equals("IDL:scs/repository/ComponentAlreadyUploaded:1.0"))
                {
                    throw scs.repository.ComponentAlreadyUploadedHelper.read(_ax.getInputStream());
                }
                if(_id.equals("IDL:scs/repository/ComponentNotUploaded:1.0"))
                {
                    throw scs.repository.ComponentNotUploadedHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("copy",_opsClass);
        if(null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        try
        {
            // Locally the servant receives the repo reference exactly as the caller passed it,
            // with no marshalling.
            _localServant.copy(desc,repo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }


    public scs.deployer.ComponentDescription[] getAllDescriptions()
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                // No arguments, so the request goes straight to _invoke.
                OutputStream _os = _request("getAllDescriptions",true);
                _is = _invoke(_os); 
                scs.deployer.ComponentDescription[] _result;
                _result = scs.deployer.ComponentDescriptionSeqHelper.read(_is);
                return (_result);
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // Any application exception from this argument-free call is reported as a
                // RuntimeException with its ID.
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("getAllDescriptions",_opsClass);
        if(null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        scs.deployer.ComponentDescription[] _result;
        try
        {
            _result = _localServant.getAllDescriptions();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return (_result);
    }


    public scs.deployer.Package download(scs.core.ComponentId id,String lang,String plat)
        throws ComponentNotUploaded
    {
        while(!_is_local())
        {
            InputStream _is = null;
            try
            {
                // Arguments follow the id, lang, plat order used by delete and getDescription.
                OutputStream _os = _request("download",true);
                scs.core.ComponentIdHelper.write(_os,id);
                _os.write_string(lang);
                _os.write_string(plat);
                _is = _invoke(_os); 
                scs.deployer.Package _result;
                // The reply body is a whole package, read through PackageHelper.
                _result = scs.deployer.PackageHelper.read(_is);
                return (_result);
            }
            catch(RemarshalException _rx) {}
            catch(ApplicationException _ax){
                String _id = _ax.getId();
                // A missing component comes back as ComponentNotUploaded, rebuilt from the reply
                // stream before being thrown.
                if(_id.equals("IDL:scs/repository/ComponentNotUploaded:1.0"))
                {
                    throw scs.repository.ComponentNotUploadedHelper.read(_ax.getInputStream());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                _releaseReply(_is);
            }

        }
        ServantObject _so = _servant_preinvoke("download",_opsClass);
        if(null == _so)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        ComponentRepositoryOperations _localServant = (ComponentRepositoryOperations)_so.servant;
        scs.deployer.Package _result;
        try
        {
            // The servant's package is returned as is; nothing is marshalled on this path.
            _result = _localServant.download(id,lang,plat);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return (_result);
    }


}
