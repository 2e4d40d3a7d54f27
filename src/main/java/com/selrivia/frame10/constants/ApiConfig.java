package com.selrivia.frame10.constants;

/**
 * 数据的key
 */
public class ApiConfig {

    //region 首页
    public static final int Project = 1; //项目列表
    //endregion

    //region 设备
    public static final int Device = 2; //设备列表
    //endregion

    //region MINE
    public static final int MINE = 3;
    //endregion

    //region 数据
    public static final int DATALINE = 4;   //折线图
    public static final int DataDianYa = 5; //数据点亚表格
    //endregion

    //region 消息
    public static final int WARNING = 6;    //告警数据
    public static final int DATADETAILED = 7;   //点亚数据
    public static final int EMAILCODE = 8;  //邮箱
    public static final int PHONECODE = 9;  //SMS注册
    public static final int REGISTERPHONE = 10; //注册手机号码
    public static final int UPLOADIMAGE = 11;  //头像
    //endregion

    //region PROJECTDETAILED
    public static final int ADDPROJECT = 12;    //新增项目
    public static final int PROJECTDEVICE = 13; //项目下设备列表
    public static final int DELETEPROJECT = 14; //删除项目
    public static final int UPDATAPROJECT = 15; //更新项目信息
    //endregion

    //region CollectorMessage
    public static final int PROJECTMESSAGE = 16;    //接口未确定
    public static final int CollectorMessage = 17;  //收集器Message
    public static final int DELETEDEVICE = 18;  //删除收集器下面的设备
    public static final int DELETCOLLECTOR = 19;    //删除收集器
    //endregion

    //region AddCollector
    public static final int REGISTEREMAIL = 20; //邮箱注册
    public static final int ADDDCollecotr = 25; //扫描添加收集器添加
    public static final int JiaoCollector = 21; //手动添加检验收集器

    //region Home
    public static final int AllCollectorType = 22; //筛选收集器类型
    public static final int CollecotrBrand = 23; //筛选厂家
    public static final int PROTOCOL = 24; //筛选协议
    public static final int ProjectNum = 27; //待办项目数量
    public static final int QuaryCollector = 28; //查询待办项目
    public static final int UPDATACOllECTOR = 29; //更新收集器信息
    //endregion

    //region UPDATEOBDATA
    public static final int AbleDownload = 26;//是否可以下载检测数据表
    //endregion

    //region FORGETPASSWORD
    public static final int YANZHENCODE = 31; //验证码
    public static final int PROJECTMANAGER = 30; //项目管理者信息
    public static final int JIAOYANCODE = 32;//验证码校验
    public static final int JIAOYANPHONE = 33; //手机号码校验
    public static final int RESETPASSWORD = 34;//修改密码
    public static final int JIAOYANEMAIL = 35;//邮箱是否被注册
    //endregion

    //region WARNINGDETAILED
    public static final int PROJECTWARINIG = 36;//报警详情
    public static final int HULUEWARNING = 37;//忽略报警
//endregion

    //设备告警 数量
    public static final int PROJECTWARNINGNUM = 38;

    //region COLLECTORLOAD
    public static final int DEVICETYPE = 39;//设备类型
    public static final int COLLECTORLOAD = 40;//收集器负载
    //endregion

    //region DEVICESETTING
    public static final int DEVICESETTING = 41;//device 设置
    //endregion

    //region CTRLDEVICE
    public static final int CTRLDEVICE = 42;//基本信息

    //endregion

    //region UpDateUser
    public static final int UPDATAUSER = 43;//修改用户信息
    public static final int UPPASSWORD = 44;//修改密码
    public static final int UPDATNAME = 45;//修改昵称
    public static final int UPDATQIAN = 46;//修改签名
    //endregion

    //region REPLACE
    public static final int REPLACEPHONENUM = 47;  //更改号码
    public static final int ReplaceEmailNum = 48;  //更改邮箱
    //endregion
//LOGIN
    public static final int LOGIN = 0; //登录

    //首页列表
    public static final int HomeList = 49;
    public static final int UpFunction = 50; //升级功能
    public static final int UpDataApp = 51; //升级功能
    // 设备列表
    public static final int StatusCount = 52;
    public static final int DeviceStatus = 53;
    public static final int DeviceTypeCount = 54;
    public static final int CheckUserDeleteStatus = 55;
    public static final int DeleteUser = 56;
    public static final int LogOutResult = 57;
    public static final int Test = 58;
    public static final int RefreshTest = 59;
    public static final int TestPPr = 60;

    public static final int RequestParentId = 61;

    //根据集团Id判断是否有项目 isHasItem
    public static final int isHasItem = 62;

    //根据用户ID获取集团信息 getBusinessListByUserId
    public static final int getBusinessListByUserId = 63;

    //根据用户ID获取项目信息 getItemListByUserId
    public static final int getItemListByUserId = 64;

    //根据项目ID获取获取项目名，设备数量，离线设备数量、告警数量，设备类型和对应的数量列表
    //getStatusStatistics
    public static final int getStatusStatistics = 65;

    //根据条件获取项目信息列表 getInfoByParams
    public static final int getInfoByParams = 66;

    //删除项目
    public static final int delProject = 67;

    //获取修改项目基本信息 getProjectDetailsBasicInfo
    public static final int getProjectDetailsBasicInfo = 68;

    //获取项目地址属性信息 getProjectDetailsPropertyInfo
    public static final int getProjectDetailsPropertyInfo = 69;

    //获取设备状态信息 getDeviceStatusInfo
    public static final int getDeviceStatusInfo = 70;

    public static final int getDeviceStatusInfoSCQ = 71;

    //根据项目设备数量和在线的设备、离线的设备数量 getDeviceStatusInfoXM
    public static final int getDeviceStatusInfoXM = 72;

    //获取设备树 根据集团Id 项目Id 设备sn名称 status
    public static final int getDeviceTree = 73;

    //获取设备对应的数据
    public static final int getlistTDeviceInfo = 74;

    //获取告警数据
    public static final int getWarningslistInfo = 75;

    //故障忽略
    public static final int ignoreWarningsInfo = 76;

    //已忽略故障/历史故障
    public static final int ignoreWarningsInfoAlready = 77;

    //故障详情
    public static final int warningsDetailsInfo = 78;

    //故障数据归档，分页
    public static final int getDeviceWarningslistInfo = 79;

    //根据用户Id和设备设备类型新增设备接口
    public static final int addDeviceInfo = 80;

    //根据设备id和设备类型删除设备
    public static final int deleteDeviceInfo = 81;

    //根据项目ID更新项目地址属性信息 updateProjectDetailsPropertyInfo
    public static final int updateProjectDetailsPropertyInfo = 82;

    //更新项目基本信息 参数：項目ＩＤ、項目名稱、項目地址、項目備注、集团Id getUpdateProjectBasicInfo
    public static final int getUpdateProjectBasicInfo = 83;

    //获取收集器的负载信息  getCollectorMetaLoadInfo
    public static final int getCollectorMetaLoadInfo = 84;

    //创建项目初始化 getCreateProjectAllInfo
    public static final int getCreateProjectAllInfo = 85;

    //创建项目时新增分组 ---校验名称 itemGroupListOfCreate
    public static final int itemGroupListOfCreate = 86;

    //根据项目ID获取项目分组树 getProjectGroupTreeList
    public static final int getProjectGroupTreeList = 87;

    //根据收集器ID删除收集器（软删除） deleteDataCollectorInfo
    public static final int deleteDataCollectorInfo = 88;

    //根据收集器id\项目id\收集器密码查收集器列表 getCollectorsList
    public static final int getCollectorsList = 89;

    //根据收集器id\收集器晚上查收集器信息 getCollectorDetails
    public static final int getCollectorDetails = 90;

    //重启收集器 getRestartCollector
    public static final int getRestartCollector = 91;

    //根据sn查询设备数据列表，分页 getDeviceDats
    public static final int getDeviceDats = 92;

    //根据设备Id查询设备图表字段 queryDeviceChartsFields
    public static final int queryDeviceChartsFields = 93;

    //根据设备Id查询设备参数字段 queryDevicePars
    public static final int queryDevicePars = 94;

    //根据设备id和设备图表字段id编辑设备图表展示字段 editDeviceChartsVisable
    public static final int editDeviceChartsVisable = 95;

    //查询设备控制字段 readDeviceControl
    public static final int readDeviceControl = 96;

    //发送控制指令 sendDeviceControl
    public static final int sendDeviceControl = 97;

    //根据设备id查询逆变器控制策略信息 queryDeviceCtrlStrategy
    public static final int queryDeviceCtrlStrategy = 98;

    //忽略告警 warningsIgnoreDetailsInfo
    public static final int warningsIgnoreDetailsInfo = 99;

    //获取单台设备详情数据信息 PVP4000系统与PV微逆设备协议下返回数据有区别 singleDeviceInfo
    public static final int singleDeviceInfo = 100;

    //根据时间区间获取项目/用户的节能能效数据
    public static final int getEconomizeSum = 101;

    //根据创建日期查询当前用户/集团下的项目
    public static final int getTDPEnergyDetailTotal = 102;

    //根据设备id查询逆变器控制字段 queryCtrlField
    public static final int queryCtrlField = 103;

    //根据设备id和控制地址及控制指令和时间时间下发控制指令ctrlDevice
    public static final int ctrlDevice = 104;

    //单台设备查询
    public static final int queryDeviceInfo = 105;

    //根据设备SN获取设备的最后的数据 queryPVSPMicroLastData
    public static final int queryPVSPMicroLastData = 106;

    //PV微逆现在的能量流向
    public static final int queryPVDeviceEnergyFlow = 107;

    //根据项目id查当前登录用户当前年月日的节能数据
    public static final int energyDetailPV = 108;
    //根据当前时间戳获取当前天项目下用户下面项目的太阳辐射能数据 getDayEconomizeSum
    public static final int getDayEconomizeSum = 109;

//商业化 productInfoInDeviceDetail
    public static final int productInfoInDeviceDetail = 110;
    //三相微逆数据 with SPM Device----根据设备SN获取设备的最后的数据 with SPM Device querySPMicroLastData
    public static final int querySPMicroLastData = 111;

}
