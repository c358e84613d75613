-- The prebuilt food and sport database that DataBase_Helper copies in on first start.
-- The build turns this file into the assets CalorieCaleDataBase.db.3h0 .. .3h3 (sqlite3, then split).
-- Tables and columns as the DAOs in com.torlaren.caloriecalc.db create them; kcal values are text.
-- biz_cc_Order.si_type: 0 breakfast, 1 lunch, 2 dinner, 3 snack. biz_food_r_NutritionMaterials with
-- i_NutritionID 1 holds the kcal of 500 g; biz_cc_Measure the kcal of one measure.
PRAGMA user_version=1;
CREATE TABLE biz_food_Materials (i_LocationID INTEGER PRIMARY KEY,i_MaterialsID INTEGER,vc_Name VARCHAR,vc_Alias VARCHAR,vc_Introduction VARCHAR,i_MaterialsTypeID INTEGER,vc_FiveLine VARCHAR,vc_Appetite VARCHAR,vc_Appropriate VARCHAR,vc_Taboo VARCHAR,vc_CollocationIDs VARCHAR,vc_Nutrition VARCHAR,vc_Effect VARCHAR,vc_EdibleTaboo VARCHAR,vc_Choose VARCHAR,vc_Storage VARCHAR,vc_CookingSkills VARCHAR);
CREATE TABLE biz_cc_Measure (i_LocationID INTEGER PRIMARY KEY,i_MeasureID INTEGER,vc_Measure VARCHAR,vc_Calorie VARCHAR,i_MaterialsID INTEGER);
CREATE TABLE biz_cc_Order (i_LocationID INTEGER PRIMARY KEY,i_OrderID INTEGER,i_MaterialsID INTEGER,si_type INTEGER);
CREATE TABLE biz_food_Nutrition (i_LocationID INTEGER PRIMARY KEY,i_NutritionID INTEGER,vc_Name VARCHAR,vc_Measure VARCHAR);
CREATE TABLE biz_food_r_NutritionMaterials (i_NutritionMaterialsID INTEGER PRIMARY KEY,i_NutritionID INTEGER,i_MaterialsID INTEGER,vc_Value VARCHAR);
CREATE TABLE biz_cc_Sports (i_LocationID INTEGER PRIMARY KEY,i_SportsID INTEGER,vc_SportsName VARCHAR,vc_CalorieCost VARCHAR,vc_Description VARCHAR);
INSERT INTO biz_food_Nutrition (i_NutritionID,vc_Name,vc_Measure) VALUES (1,'热量','kcal/500g');
INSERT INTO biz_food_Materials (i_MaterialsID,vc_Name) VALUES
(101,'牛奶'),
(102,'鸡蛋'),
(103,'馒头'),
(104,'豆浆'),
(105,'油条'),
(201,'米饭'),
(202,'牛肉'),
(203,'西红柿'),
(204,'鸡肉'),
(205,'白菜'),
(301,'面条'),
(302,'鲫鱼'),
(303,'豆腐'),
(304,'瘦猪肉'),
(305,'土豆'),
(401,'苹果'),
(402,'香蕉'),
(403,'饼干'),
(404,'酸奶'),
(405,'花生');
INSERT INTO biz_food_r_NutritionMaterials (i_NutritionID,i_MaterialsID,vc_Value) VALUES
(1,101,'270'),
(1,102,'720'),
(1,103,'1105'),
(1,104,'150'),
(1,105,'1940'),
(1,201,'580'),
(1,202,'625'),
(1,203,'95'),
(1,204,'835'),
(1,205,'85'),
(1,301,'550'),
(1,302,'540'),
(1,303,'410'),
(1,304,'715'),
(1,305,'385'),
(1,401,'260'),
(1,402,'455'),
(1,403,'2165'),
(1,404,'360'),
(1,405,'2870');
INSERT INTO biz_cc_Order (i_OrderID,i_MaterialsID,si_type) VALUES
(1,101,0),
(2,102,0),
(3,103,0),
(4,104,0),
(5,105,0),
(6,201,1),
(7,202,1),
(8,203,1),
(9,204,1),
(10,205,1),
(11,301,2),
(12,302,2),
(13,303,2),
(14,304,2),
(15,305,2),
(16,401,3),
(17,402,3),
(18,403,3),
(19,404,3),
(20,405,3);
INSERT INTO biz_cc_Measure (i_MeasureID,vc_Measure,vc_Calorie,i_MaterialsID) VALUES
(1,'1杯(250ml)','135',101),
(2,'1盒(200ml)','108',101),
(3,'1个(60g)','86',102),
(4,'1个(100g)','221',103),
(5,'1杯(250ml)','75',104),
(6,'1根(50g)','194',105),
(7,'1碗(150g)','174',201),
(8,'1两(50g)','58',201),
(9,'1份(100g)','125',202),
(10,'1个(150g)','29',203),
(11,'1份(100g)','167',204),
(12,'1份(200g)','34',205),
(13,'1碗(300g)','330',301),
(14,'1条(200g)','216',302),
(15,'1块(150g)','123',303),
(16,'1份(100g)','143',304),
(17,'1个(150g)','116',305),
(18,'1个(200g)','104',401),
(19,'1根(120g)','109',402),
(20,'1块(10g)','43',403),
(21,'1杯(100g)','72',404),
(22,'1把(30g)','172',405);
INSERT INTO biz_cc_Sports (i_SportsID,vc_SportsName,vc_CalorieCost,vc_Description) VALUES
(1,'散步','255','60分钟'),
(2,'慢跑','655','60分钟'),
(3,'游泳','550','60分钟'),
(4,'骑自行车','415','60分钟'),
(5,'跳绳','700','60分钟'),
(6,'打篮球','440','60分钟');
