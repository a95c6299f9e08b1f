/*
 * Builds a four-level region tree of provinces, cities, districts and areas from a JSON reply.
 * decodingJson reads code and error, then turns the flat provinces object (id key to name) into
 * province beans. It turns the areas object into a map from a parent id to its children, each
 * child held as a Hold. It then walks down from each province, looking up children by the parent's
 * id at three levels, and stores the finished tree for getTree.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;
import com.welnomex.meiniuniu.model.bean.FindTreeBean;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.model.bean.FindTreeDistrictBean;
import com.welnomex.meiniuniu.model.bean.FindTreeProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RtnFindAreas extends RtnBase {
    /**
     * Replaced only when decodingJson runs to the end without an exception; setTree can also
     * overwrite it.
     */
    private FindTreeBean  tree;//地区树(含省,市,区及其下级区域)

    // 结构辅助类
    private class Hold {
        /**
         * Pairs a numeric id parsed from a JSON key with its name until the bean for the right
         * level is built from it.
         */
        public int id;
        public String name;
        public Hold(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Expects numeric keys: Integer.valueOf throws NumberFormatException on any other key, and the
     * JSONException handler below does not catch it.
     */
    public void decodingJson(String jsonString) {
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            // A missing or mistyped field throws JSONException, which is caught below. In that
            // case code becomes -1 while tree keeps its previous value, or null if it was never
            // set.
            this.code = jsonObj.getInt("code");
            this.error = jsonObj.getString("error");

            JSONObject provinces = jsonObj.getJSONObject("provinces");
            JSONObject areas = jsonObj.getJSONObject("areas");

            // Each province starts with null cities; the loop below sets a list on every province,
            // empty when no children are found.
            List<FindTreeProvinceBean> provinceList = new ArrayList<>();
            Iterator<String> provinceIter = provinces.keys();
            while(provinceIter.hasNext()) {
                String key = provinceIter.next();
                String value = provinces.getString(key);
                provinceList.add(new FindTreeProvinceBean(Integer.valueOf(key), value, null));
            }

            // Example: areas {"1":{"10":"A"},"10":{"100":"B"}} gives {1:[Hold(10,A)],
            // 10:[Hold(100,B)]}, so province 1 gets city A, and A gets district B with an empty
            // area list.
            Map<Integer, List<Hold>> areaHoldMap = new HashMap<>();
            Iterator<String> areaIter = areas.keys();
            while(areaIter.hasNext()) {
                String pid = areaIter.next();

                JSONObject area = areas.getJSONObject(pid);
                List<Hold> holdList = new ArrayList<>();
                Iterator<String> holdIter = area.keys();
                while(holdIter.hasNext()) {
                    String key = holdIter.next();
                    String value = area.getString(key);
                    holdList.add(new Hold(Integer.valueOf(key), value));
                }
                areaHoldMap.put(Integer.valueOf(pid), holdList);
            }

            for(FindTreeProvinceBean provinceBean : provinceList) {
                List<FindTreeCityBean> cityList = new ArrayList<>();
                List<Hold> cityHoldList = areaHoldMap.get(provinceBean.getId());
                if(cityHoldList != null) {
                    for(Hold cityHold : cityHoldList) {

                        FindTreeCityBean cityBean = new FindTreeCityBean(cityHold.id, cityHold.name, null);
                        cityList.add(cityBean);

                        List<FindTreeDistrictBean> districtList = new ArrayList<>();
                        List<Hold> districtHoldList = areaHoldMap.get(cityBean.getId());
                        if(districtHoldList != null) {
                            for(Hold districtHold : districtHoldList) {

                                FindTreeDistrictBean districtBean = new FindTreeDistrictBean(districtHold.id, districtHold.name, null);
                                districtList.add(districtBean);

                                List<FindTreeAreaBean> areaList = new ArrayList<>();
                                // Areas are the leaves: their ids are never looked up, so deeper
                                // entries under an area id are ignored.
                                List<Hold> areaHoldList = areaHoldMap.get(districtBean.getId());
                                if(areaHoldList != null) {
                                    for(Hold areaHold : areaHoldList) {
                                        areaList.add(new FindTreeAreaBean(areaHold.id, areaHold.name));
                                    }
                                }

                                districtBean.setAreas(areaList);
                                // Removing each consumed id means any later node with the same id
                                // finds no entry and gets an empty child list.
                                areaHoldMap.remove(districtBean.getId());
                            }
                        }

                        cityBean.setDistricts(districtList);
                        areaHoldMap.remove(cityBean.getId());
                    }
                }
                provinceBean.setCitys(cityList);
                areaHoldMap.remove(provinceBean.getId());
            }

            // Map entries never reached from a province, such as children of an unknown parent id,
            // are dropped along with the local map.
            this.tree = new FindTreeBean(provinceList);
        } catch (JSONException e) {
            e.printStackTrace();
            // -1 is the failed-to-get-data code, so callers checking for 0 skip the tree.
            this.code = -1;
        }
    }

    /**
     * Null until a decode succeeds or setTree is called.
     */
    public FindTreeBean getTree() {
        return tree;
    }

    public void setTree(FindTreeBean tree) {
        this.tree = tree;
    }

    @Override
    public String toString() {
        // Appends super.toString(), so the inherited fields follow the tree.
        return "RtnFindAreas{" +
                "tree=" + tree +
                "} " + super.toString();
    }
}
