/*
 * Holds a JSON result for an owner callback; json stays null until something assigns it.
 */
package unnamed;

import org.json.JSONObject;

public class JsonResultHolder implements JsonTask.TaskParams
{
	public JSONObject json = null;
	public final ResultCallback2 owner;
	
	public JsonResultHolder(ResultCallback2 owner)
	{
		this.owner = owner;
	}
}
