/*
 * Acts as a Map of string query parameters backed by a HashMap. Every Map method forwards to
 * params. toQueryString joins the entries into a "key=value&key=value" string, with each value
 * URL-encoded as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QueryParams implements Map<String,String> {

    public Map<String,String> params;

    public QueryParams(){	params=new HashMap<String,String>(); 	}

    @Override
    public String get(Object key) { return params.get(key); }

    @Override
    public String put(String key, String value) {
        return params.put(key,value);
    }

    @Override
    public String remove(Object key) {
        return params.remove(key);
    }


    /**
     * Order follows HashMap iteration, not insertion. Keys are appended as they are, and a null
     * value gives the bare key with no "=". For example {q="a b"} gives "q=a+b".
     */
    public String toQueryString(){
        StringBuilder sb=new StringBuilder();
        for(String key:params.keySet()){
            if(sb.length()>0) sb.append("&");
            sb.append(key);
            String val=params.get(key);
            if(val!=null){
                sb.append("=");
                try
                {
                    // URLEncoder writes spaces as '+' and percent-encodes reserved characters such
                    // as '&' and '=' so that they cannot split the pair.
                    sb.append(URLEncoder.encode(val,"UTF-8"));
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void clear()	{params.clear();	}

    @Override
    public boolean containsKey(Object arg0){return params.containsKey(arg0);	}

    @Override
    public boolean containsValue(Object arg0)	{return params.containsValue(arg0);	}


    @Override
    public Set<java.util.Map.Entry<String, String>> entrySet() {
        return params.entrySet();
    }

    @Override
    public boolean isEmpty(){	return params.isEmpty();	}

    @Override
    public Set<String> keySet(){	return params.keySet();	}

    @Override
    public void putAll(Map<? extends String, ? extends String> map) {
        params.putAll(map);
    }

    @Override
    public int size() {
        return params.size();
    }


    @Override
    public Collection<String> values() {
        return params.values();
    }


}
